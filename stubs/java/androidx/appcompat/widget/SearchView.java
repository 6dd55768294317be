// Stand-in for AppCompat's SearchView: the framework SearchView under the AndroidX name, with its
// query listener l (short name of the build the app was taken from).
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {

    public SearchView(Context context) {
        super(context);
    }

    public interface l extends OnQueryTextListener {
    }
}
