// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the image
// details of a logged event.
package androidx.appcompat.widget;

import d4.h7_2;
import d4.m7_2;

public class q4 {
    public h7_2 x;
    public m7_2 w;
    public int y;
    public int A;
    public int z;
    public long v;
    public int B;

    public q4(int kind) {
    }
}
