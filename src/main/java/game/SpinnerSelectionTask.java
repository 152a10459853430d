/*
 * Selects a fixed position on MainActivity's language spinner when run, so that selection can be
 * passed around as a Runnable and carried out later.
 */
package game;

import com.sydafen.ruzzle_solver_reborn.MainActivity;

/**
 * Selects a position of the language spinner.
 */
public class SpinnerSelectionTask implements Runnable {

    private final MainActivity activity;
    private final int position;

    public SpinnerSelectionTask(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        activity.languageSpinner.setSelection(position);
    }
}
