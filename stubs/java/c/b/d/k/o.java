// Stand-in for Firebase's component factory (c.b.d.k.o in the build the app was taken from): it
// makes a component from the container it is handed.
package c.b.d.k;

public interface o {
    Object a(n container);
}
