// Stand-in for AndroidX's RecyclerView, with the short names of the build the app was taken from
// (d adapter, y view holder). A vertical list with one row view per item, made by the adapter's b
// and bound by its l, and made again when the adapter's j.a() says its data changed. Rows are not
// recycled.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(d<?> adapter) {
        adapter.j.list = this;
        showRows(adapter);
    }

    private <VH extends y> void showRows(d<VH> adapter) {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            VH holder = adapter.b(this, 0);
            adapter.l(holder, position);
            addView(holder.itemView);
        }
    }

    /** Adapter: b makes a row's holder, a() counts the rows, l binds one. */
    public abstract static class d<VH extends y> {
        public final DataObserver j = new DataObserver(this);

        public abstract VH b(ViewGroup parent, int viewType);

        public abstract int a();

        public abstract void l(VH holder, int position);
    }

    /** Tells the list showing the adapter that its data changed. */
    public static final class DataObserver {
        private final d<?> adapter;
        private RecyclerView list;

        DataObserver(d<?> adapter) {
            this.adapter = adapter;
        }

        public void a() {
            if (list != null) {
                list.showRows(adapter);
            }
        }
    }

    /** View holder: the row view it binds. */
    public abstract static class y {
        public final View itemView;

        public y(View itemView) {
            this.itemView = itemView;
        }
    }
}
