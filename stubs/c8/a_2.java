// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the Latin text recognizer's
// options.
package c8;

import java.util.concurrent.Executor;

public class a_2 {
    public static final a_2 c = new a_2();
    public Executor b;

    public String b() {
        return "play-services-mlkit-text-recognition";
    }
}
