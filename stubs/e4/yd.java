// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the recognizer's logger.
package e4;

public class yd {
    public final String a;

    public yd(String name) {
        a = name;
    }
}
