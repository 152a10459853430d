// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the text recognition module:
// its recognizer bindings and its default executor.
package b8;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

import c8.a_2;

public class f_2 {
    public final Bindings a = new Bindings();
    public final Defaults b = new Defaults();

    public static class Bindings {
        public Object g(a_2 options) {
            return new b8.a_2();
        }
    }

    public static class Defaults {
        public final Supplier<Executor> a = java.util.concurrent.Executors::newSingleThreadExecutor;
    }
}
