// Stand-in for Firebase's component container type (c.b.d.k.n in the build the app was taken from).
package c.b.d.k;

public interface n {
}
