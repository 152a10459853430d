/*
 * Opens HowToActivity on each click, but only when built with which 3; with any other value the
 * click does nothing.
 */
package game;

import android.content.Intent;
import android.view.View;

import com.sydafen.ruzzle_solver_reborn.HowToActivity;
import com.sydafen.ruzzle_solver_reborn.MainActivity;

/**
 * The how-to button's listener, which opens the how-to screen. The int is R8's lambda index;
 * MainActivity passes only 3.
 */
public final class HowToClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private final int which;

    public HowToClickListener(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        if (which == 3) {
            activity.startActivity(new Intent(activity, HowToActivity.class));
        }
    }
}
