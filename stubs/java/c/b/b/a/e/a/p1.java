// Stand-in for the mobile ads SDK, an ad service that is not rebuilt: the listener the settings
// manager hands its settings connection (c.b.b.a.e.a.p1 in the build the app was taken from).
package c.b.b.a.e.a;

public class p1 {

    public p1(q1 manager) {
    }
}
