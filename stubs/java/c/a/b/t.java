// Stand-in for Volley's VolleyError (c.a.b.t in the build the app was taken from).
package c.a.b;

public class t extends Exception {

    public t(String message) {
        super(message);
    }
}
