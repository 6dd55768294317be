// Stand-in for the mobile ads SDK, an ad service that is not rebuilt: its shared settings
// manager (c.b.b.a.e.a.q1 in the build the app was taken from). c_4 is its lock, b_4 the listeners
// waiting for initialization, e and f say it has started and finished, g is its request
// configuration, h the status handed on, and d the settings connection that d(Context) opens.
package c.b.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import c.b.b.a.a.u.b_2;
import c.b.b.a.a.u.c_2;

import java.util.ArrayList;
import java.util.List;

public class q1 {
    private static final q1 INSTANCE = new q1();

    public final Object c_4 = new Object();
    public final List<c_2> b_4 = new ArrayList<>();
    public boolean e;
    public boolean f;
    public final Object g = new Object();
    public o1 h;
    public Settings d;

    public static q1 a() {
        return INSTANCE;
    }

    public b_2 c() {
        return h;
    }

    public void d(Context context) {
        if (d == null) {
            d = new Settings();
        }
    }

    /** The SDK's version. */
    public String b() {
        return "stand-in";
    }

    /**
     * The settings connection, a remote service in the SDK, so its calls may throw RemoteException:
     * it takes what it is handed and does nothing with it.
     */
    public static final class Settings {

        public void T1(p1 listener) throws RemoteException {
        }

        public void v1(cd adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void m0(String appId, c.b.b.a.c.b_2<?> context) throws RemoteException {
        }
    }
}
