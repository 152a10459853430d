// Stand-in for the ML Kit text recognizer: text recognition can't be had here, so every task
// fails and says so.
package com.google.mlkit.vision.text.internal;

import java.util.concurrent.Executor;

import b8.a_2;

import e4.yd;

import j4.r_2;

public class TextRecognizerImpl {
    private final Executor executor;

    public TextRecognizerImpl(a_2 binding, Executor executor, yd logger, c8.a_2 options) {
        this.executor = executor;
    }

    public r_2 d(y7.a_2 image) {
        r_2 task = new r_2();
        executor.execute(() -> task.complete(null, new UnsupportedOperationException("text recognition is not available here")));
        return task;
    }
}
