// Stand-in for Volley's NoConnectionError (c.a.b.k in the build the app was taken from): no connection.
package c.a.b;

public class k extends t {

    public k(String message) {
        super(message);
    }
}
