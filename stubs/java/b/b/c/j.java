// Stand-in for AppCompat's activity base class (b.b.c.j in the build the app was taken from).
// It holds no field named b or c: one would hide the packages b.* and c.* that subclasses name.
package b.b.c;

import android.app.Activity;

public class j extends Activity {

    /** The action bar of this activity's window. */
    public a q() {
        return new a(getActionBar());
    }
}
