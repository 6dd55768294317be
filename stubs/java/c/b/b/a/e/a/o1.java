// Stand-in for the mobile ads SDK, an ad service that is not rebuilt: the initialization status
// the settings manager hands on (c.b.b.a.e.a.o1 in the build the app was taken from).
package c.b.b.a.e.a;

import c.b.b.a.a.u.b_2;

public class o1 implements b_2 {

    public o1(q1 manager) {
    }
}
