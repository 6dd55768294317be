// Stand-in for helpers of the build the app was taken from (b.r.a_2): J makes a Volley request
// queue (the stand-in c.a.b.o); T1 and d2 write the mobile ads path's log lines.
package b.r;

import android.content.Context;
import android.util.Log;

import c.a.b.o;

public class a_2 {

    public static o J(Context context) {
        return new o();
    }

    public static void T1(String message) {
        Log.i("Ads", message);
    }

    public static void d2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
