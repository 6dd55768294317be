// Stand-in for Volley's AuthFailureError (c.a.b.a_2 in the build the app was taken from): an HTTP 401 or 403 reply.
package c.a.b;

public class a_2 extends t {

    public a_2(String message) {
        super(message);
    }
}
