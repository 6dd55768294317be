// Stand-in for the mobile ads SDK, an ad service that is not rebuilt: the initialization
// status (c.b.b.a.a.u.b_2 in the build the app was taken from).
package c.b.b.a.a.u;

public interface b_2 {
}
