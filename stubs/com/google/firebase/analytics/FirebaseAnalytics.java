// Stand-in for Firebase Analytics: events go to the log (see h1_2), nowhere else.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.h1_2;

public class FirebaseAnalytics {
    public final h1_2 a = new h1_2();

    /**
     * Returns a new instance on each call, where Firebase's getInstance returns one shared
     * instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT_TYPE = "content_type";
    }
}
