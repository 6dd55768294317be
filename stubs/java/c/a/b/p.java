// Stand-in for Volley's Response (c.a.b.p in the build the app was taken from): its two listeners.
package c.a.b;

public class p {

    /** Takes the reply text. */
    public interface b_2 {
        void a(Object response);
    }

    /** Takes the error. */
    public interface a_2 {
        void a(t error);
    }
}
