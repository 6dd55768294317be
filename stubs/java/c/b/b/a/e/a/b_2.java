// Stand-in for the mobile ads SDK, an ad service that is not rebuilt: its flag reader
// (c.b.b.a.e.a.b_2 in the build the app was taken from), reached as b_2.a.d.
package c.b.b.a.e.a;

public class b_2 {
    public static final b_2 a = new b_2();

    public final Reader d = new Reader();

    public static final class Reader {

        public <T> T a(u2<T> flag) {
            return flag.value;
        }
    }
}
