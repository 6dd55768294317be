// Stand-in for the mobile ads SDK, an ad service that is not rebuilt: its main-looper handler
// (c.b.b.a.e.a.qm in the build the app was taken from).
package c.b.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class qm {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
