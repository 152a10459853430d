// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the image info of an event.
package d4;

public class j_2 {
    public n7_2 c;
}
