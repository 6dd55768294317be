// Stand-in for the mobile ads SDK, an ad service that is not rebuilt: the listener that is
// handed the initialization status (c.b.b.a.a.u.c_2 in the build the app was taken from).
package c.b.b.a.a.u;

public interface c_2 {
    void a(b_2 status);
}
