// Stand-in for the mobile ads SDK, an ad service that is not rebuilt: a flag with its value
// (c.b.b.a.e.a.u2 in the build the app was taken from).
package c.b.b.a.e.a;

public class u2<T> {
    final T value;

    u2(T value) {
        this.value = value;
    }
}
