// Stand-in for the AppCompat activity base class (not served by Maven Central): a plain Activity.
package e;

import android.app.Activity;

public class o_2 extends Activity {
}
