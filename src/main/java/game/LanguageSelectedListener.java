/*
 * Switches the dictionary when a language is picked and the listener was built with which 3. The
 * position indexes WORD_LISTS, and the chosen raw resource is stored statically in MainActivity.
 * It is then read into MainActivity.words and the old solutions are cleared, so the next Solver
 * traces the new list.
 */
package game;

import android.view.View;
import android.widget.AdapterView;

import com.sydafen.ruzzle_solver_reborn.MainActivity;
import com.sydafen.ruzzle_solver_reborn.R;

/**
 * The language spinner's listener, which loads the picked language's word list. The int is R8's
 * lambda index; MainActivity passes only 3.
 */
public final class LanguageSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * The word lists in the order of R.array.langs_array.
     */
    private static final int[] WORD_LISTS = {
            R.raw.norwegian_61k, R.raw.danish_23k, R.raw.turkish_63k, R.raw.english_194k,
            R.raw.italian_280k, R.raw.spanish_174k, R.raw.french_208k, R.raw.german_166k,
            R.raw.russian_128k, R.raw.portuguese_br_304k, R.raw.swedish_119k, R.raw.dutch_180k,
            R.raw.greek_575k,
    };

    private final MainActivity activity;
    private final int which;

    public LanguageSelectedListener(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (which == 3) {
            // Positions run 0..12 in the spinner's order; e.g. 3 picks english_194k and 7 picks
            // german_166k.
            MainActivity.wordListRes = WORD_LISTS[position];
            // The list is read inside the callback on the main thread. It is kept in a static
            // field, so every MainActivity instance and Solver sees the same list.
            MainActivity.words = activity.readWords(MainActivity.wordListRes);
            // Solutions found with the previous list are cleared, not kept.
            activity.clearSolutions();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
