// Stand-in for the mobile ads SDK, an ad service that is not rebuilt: the task that hands a
// listener the settings manager's status (c.b.b.a.e.a.n1 in the build the app was taken from).
package c.b.b.a.e.a;

import c.b.b.a.a.u.c_2;

public class n1 implements Runnable {
    private final q1 manager;
    private final c_2 listener;

    public n1(q1 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.h);
    }
}
