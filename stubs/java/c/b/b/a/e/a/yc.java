// Stand-in for the mobile ads SDK, an ad service that is not rebuilt: its adapter registry
// (c.b.b.a.e.a.yc in the build the app was taken from), one per process in a.
package c.b.b.a.e.a;

import android.content.Context;

public class yc {
    public static yc a;

    public void a(Context context, String appId) {
    }
}
