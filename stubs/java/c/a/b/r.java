// Stand-in for Volley's ServerError (c.a.b.r in the build the app was taken from): an HTTP 5xx reply.
package c.a.b;

public class r extends t {

    public r(String message) {
        super(message);
    }
}
