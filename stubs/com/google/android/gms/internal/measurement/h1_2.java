// Stand-in for the analytics recorder (R8-renamed): writes each event to the log.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public class h1_2 {
    public void b(b1_2 event) {
        Log.i("analytics", "event " + event.name + " " + event.params);
    }
}
