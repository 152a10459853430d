// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the event logger: when each
// event was last logged, and the library's version, which no optional module supplies here.
package d4;

import java.util.HashMap;

import j4.r_2;

public class ua {
    public final HashMap<s7_2, Long> i = new HashMap<>();
    public final r_2 e = new r_2();
    public final String g;

    public ua(ra options) {
        g = options.a;
    }
}
