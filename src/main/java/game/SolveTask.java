/*
 * Runs a Solver on a background thread. Back on the main thread, it refills MainActivity's
 * solution state: solutionMap, the solutions list sorted by score, the list view's adapter and the
 * count label. It then restores the cells' bonus backgrounds and the solve button. score reads
 * each word's path from solutionMap and each cell's bonus from cellStates, so the map must be
 * filled before the sort.
 */
package game;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;

import com.sydafen.ruzzle_solver_reborn.MainActivity;
import com.sydafen.ruzzle_solver_reborn.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * Runs the solver in the background, then shows the words best score first.
 */
public class SolveTask extends AsyncTask<Object, Void, LinkedHashMap<String, ArrayList<Cell>>> {

    private final MainActivity activity;

    public SolveTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected LinkedHashMap<String, ArrayList<Cell>> doInBackground(Object... params) {
        // The single parameter must be a Solver; this runs on the AsyncTask's background thread.
        return ((Solver) params[0]).solve();
    }

    @Override
    protected void onPostExecute(LinkedHashMap<String, ArrayList<Cell>> found) {
        activity.clearSolutions();
        MainActivity.solutionMap.putAll(found);
        activity.solutions.addAll(found.keySet());
        // Sorts in descending order because b's score comes first. With no bonuses every letter is
        // worth 1, so a five-letter word scores 5 and leads a four-letter one at 4; a TW cell on a
        // path triples that word's total. Words with equal scores keep their solve order.
        Collections.sort(activity.solutions, (a, b) -> score((String) b) - score((String) a));
        activity.solutionsList.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1, activity.solutions));
        activity.solutionCountView.setText(activity.getString(R.string.solution_count, found.size()));
        activity.solutionCountView.setVisibility(View.VISIBLE);
        // Repainting the bonus backgrounds also removes a path highlight left over from tapping a
        // word.
        for (int i = 0; i < 16; i++) {
            activity.letterCells.get(i).setBackgroundResource((Integer) activity.cellBackgrounds.get(i));
        }
        // The button gets back its solve label and is enabled, so another solve can start.
        activity.solveButton.setText(R.string.button_label_solve);
        activity.solveButton.setEnabled(true);
    }

    /**
     * A letter is worth its cell's points; the sum is multiplied by each cell's word factor.
     */
    private int score(String word) {
        int sum = 0;
        int factor = 1;
        for (Cell cell : (ArrayList<Cell>) MainActivity.solutionMap.get(word)) {
            // Every grid cell needs an entry in cellStates, since a path may use any of them.
            CellState state = (CellState) activity.cellStates.get(cell);
            sum += state.letterPoints;
            factor *= state.wordFactor;
        }
        // Example: path cells NONE, DL, TW, NONE give a sum of 1+2+1+1 = 5 and a factor of 3, so
        // the word scores 15.
        return sum * factor;
    }
}
