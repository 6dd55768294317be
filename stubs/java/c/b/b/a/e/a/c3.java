// Stand-in for the mobile ads SDK, an ad service that is not rebuilt: its flags (c.b.b.a.e.a.c3
// in the build the app was taken from). c3 says whether initialization is available: it is not.
package c.b.b.a.e.a;

import android.content.Context;

public class c3 {
    public static final u2<Boolean> c3 = new u2<>(false);

    public static void a(Context context) {
    }
}
