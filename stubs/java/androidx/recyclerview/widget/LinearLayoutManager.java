// Stand-in for AndroidX's LinearLayoutManager: the RecyclerView stand-in always lays its rows out
// top to bottom.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
