// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): logs one event.
package j;

import android.util.Log;

import d4.s7_2;
import d4.ua;

import u7.a_2;

public class g_2 implements Runnable {
    private final s7_2 event;
    private final a_2 input;
    private final String version;

    public g_2(ua logger, a_2 input, s7_2 event, String version, int kind, int unused) {
        this.event = event;
        this.input = input;
        this.version = version;
    }

    @Override
    public void run() {
        Log.d("mlkit", event + " " + input.a.c.a.z + "x" + input.a.c.a.A + " version " + version);
    }
}
