// Stand-in for the mobile ads SDK, an ad service that is not rebuilt: a wrapper that hands an
// object to the SDK (c.b.b.a.c.b_2 in the build the app was taken from).
package c.b.b.a.c;

public class b_2<T> {

    public b_2(T object) {
    }
}
