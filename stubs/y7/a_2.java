// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): an input image.
package y7;

import android.graphics.Bitmap;

public class a_2 {
    public final Bitmap a;

    public a_2(Bitmap bitmap) {
        a = bitmap;
    }
}
