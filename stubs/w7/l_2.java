// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the task executor: runs what
// it is handed.
package w7;

import java.util.concurrent.Executor;

public enum l_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable r) {
        r.run();
    }
}
