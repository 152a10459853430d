// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the logger's options.
package d4;

public class ra {
    public final String a;

    public ra(String library, boolean enableFirelog, int eventType) {
        a = library;
    }
}
