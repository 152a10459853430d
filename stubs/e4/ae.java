// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the recognizer's logger factory.
package e4;

public class ae {
    public static yd N(String name) {
        return new yd(name);
    }
}
