// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the event logger's factory.
package d4;

public class wa {
    public static ua s(ra options) {
        return new ua(options);
    }
}
