// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): an event's input.
package u7;

import d4.j_2;

public class a_2 {
    public final j_2 a;

    public a_2(j_2 info) {
        a = info;
    }
}
