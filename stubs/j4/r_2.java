// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): a task: its listeners run
// on the executor given, once the task is done.
package j4;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class r_2 {
    private final ArrayList<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception error;

    public synchronized boolean i() {
        return done && error == null;
    }

    public synchronized Object g() {
        return result;
    }

    /** Completes the task with a result, or with an error when error isn't null. */
    public synchronized void complete(Object result, Exception error) {
        this.result = result;
        this.error = error;
        done = true;
        for (Runnable r : waiting) {
            r.run();
        }
    }

    public r_2 c(Executor executor, OnSuccessListener listener) {
        return whenDone(() -> executor.execute(() -> {
            if (error == null) listener.onSuccess(result);
        }));
    }

    public r_2 b(Executor executor, OnFailureListener listener) {
        return whenDone(() -> executor.execute(() -> {
            if (error != null) listener.onFailure(error);
        }));
    }

    private synchronized r_2 whenDone(Runnable r) {
        if (done) r.run(); else waiting.add(r);
        return this;
    }
}
