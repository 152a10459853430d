/*
 * Highlights a tapped solution's path on the grid, but only when built with which 2. It first
 * restores every cell's bonus background. It then looks the word up in MainActivity.solutionMap
 * and paints each cell of its path grey, with the start cell darker.
 */
package game;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.sydafen.ruzzle_solver_reborn.MainActivity;

import java.util.List;

/**
 * The solutions list's listener, which shows the tapped word's path on the grid, its first cell
 * darker. The int is R8's lambda index; MainActivity passes only 2.
 */
public final class SolutionClickListener implements AdapterView.OnItemClickListener {

    private final MainActivity activity;
    private final int which;

    public SolutionClickListener(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (which == 2) {
            // Restoring all 16 cells first removes the previous word's highlight, so only one path
            // shows at a time.
            for (int i = 0; i < 16; i++) {
                activity.letterCells.get(i).setBackgroundResource((Integer) activity.cellBackgrounds.get(i));
            }
            List<Cell> path = (List<Cell>) MainActivity.solutionMap.get(parent.getItemAtPosition(position));
            for (Cell cell : path) {
                // A new drawable per cell; it replaces the bonus image until the next restore.
                GradientDrawable grey = new GradientDrawable();
                // The start cell, which holds the word's first letter, gets GRAY and the rest get
                // LTGRAY, so the reading direction can be seen.
                grey.setColor(cell == path.get(0) ? Color.GRAY : Color.LTGRAY);
                activity.letterCells.get(cell.index).setBackground(grey);
            }
        }
    }
}
