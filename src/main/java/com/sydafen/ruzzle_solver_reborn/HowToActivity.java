/*
 * Shows the how-to screen: on creation it sets the how_to layout as its whole content, with no
 * further logic.
 */
package com.sydafen.ruzzle_solver_reborn;

import android.os.Bundle;

import e.o_2;

/**
 * How-to screen: a short text on how to use the app.
 */
public class HowToActivity extends o_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_to);
    }
}
