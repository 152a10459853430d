/*
 * Runs the app's startup as a Robolectric test and prints what the screen shows instead of
 * asserting anything. It prints the 4x4 letter grid, the selected language and the labels of every
 * button in the rows that hold the solve and how-to buttons. Last, it prints which activity, if
 * any, was started on top.
 */
package com.sydafen.ruzzle_solver_reborn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does and prints what its screen shows. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during startup before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 16; i++) {
            // A newline follows every fourth cell, where i % 4 == 3, so the grid prints as four
            // rows.
            System.out.print(activity.letterCells.get(i).getText() + (i % 4 == 3 ? "\n" : " "));
        }
        System.out.println("Language: " + activity.languageSpinner.getSelectedItem());
        for (int id : new int[]{R.id.button_solve, R.id.buttonHow}) {
            // Every child of each row is cast to Button, so those rows must hold only buttons.
            ViewGroup row = (ViewGroup) activity.findViewById(id).getParent();
            for (int i = 0; i < row.getChildCount(); i++) {
                System.out.print("[" + ((Button) row.getChildAt(i)).getText() + "] ");
            }
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("\nStarted over it: " + (next == null ? "nothing" : next.getComponent().getClassName()));
    }
}
