// Stand-in for Volley's StringRequest (c.a.b.w.i in the build the app was taken from). The method is
// not kept: the stand-in queue sends GET (0), the only one the app uses.
package c.a.b.w;

import c.a.b.p;

public class i {
    public final String url;
    public final p.b_2 listener;
    public final p.a_2 errorListener;

    public i(int method, String url, p.b_2 listener, p.a_2 errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }
}
