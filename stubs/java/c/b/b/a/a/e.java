// Stand-in for the mobile ads SDK, an ad service that is not rebuilt: its ad request
// (c.b.b.a.a.e in the build the app was taken from) and the request's builder a_2.
package c.b.b.a.a;

public class e {

    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
