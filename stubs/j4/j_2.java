// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the main-thread executor.
package j4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class j_2 {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
