// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the image details.
package d4;

import androidx.appcompat.widget.q4;

public class n7_2 {
    public final q4 a;

    public n7_2(q4 details) {
        a = details;
    }
}
