// Stand-in for AppCompat's action bar (b.b.c.a in the build the app was taken from): it sets the
// title on the window's own action bar.
package b.b.c;

import android.app.ActionBar;

public class a {
    private final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    public void i(CharSequence title) {
        bar.setTitle(title);
    }
}
