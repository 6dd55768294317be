// Stand-in for Volley's TimeoutError (c.a.b.s in the build the app was taken from): no answer in time.
package c.a.b;

public class s extends t {

    public s(String message) {
        super(message);
    }
}
