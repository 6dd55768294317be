/*
 * Shows SpiceItems as two-line rows and filters them by a search string. It keeps two lists. items
 * is the caller's own list object, and rows are drawn from it. allItems is a copy taken at
 * construction, and every filter pass searches it. Filtering builds the matching subset from
 * allItems, then publishResults rewrites items in place, so the caller's list changes too.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misato.spicenamesinbengali.R;

import java.util.ArrayList;
import java.util.List;

public class SpiceListAdapter extends RecyclerView.d<SpiceListAdapter.SpiceViewHolder> implements Filterable {

    public final Filter filter;
    public List<SpiceItem> allItems;
    public List<SpiceItem> items;
    public LayoutInflater inflater;

    public SpiceListAdapter(Context context, List<SpiceItem> spiceItems) {
        filter = new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                List<SpiceItem> result = new ArrayList<>();
                // A null or empty constraint restores every item. Otherwise the query is
                // lowercased and trimmed, so " Cum" matches a title "Cumin". A constraint of only
                // spaces trims to zero length, which contains() finds in every item.
                if (constraint != null && constraint.length() != 0) {
                    final String query = constraint.toString().toLowerCase().trim();
                    for (final SpiceItem item : allItems) {
                        // Both title and subtitle must be non-null here.
                        if (item.title.toLowerCase().contains(query) || item.subtitle.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(allItems);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Clears and refills items in place, which is the same list object MainActivity
                // holds.
                items.clear();
                items.addAll((List<SpiceItem>) results.values);
                SpiceListAdapter.this.j.a();
            }
        };
        inflater = LayoutInflater.from(context);
        items = spiceItems;
        // This copy is fixed at construction, so items added to the caller's list afterwards are
        // never searched.
        allItems = new ArrayList<>(spiceItems);
    }

    @NonNull
    @Override
    public SpiceViewHolder b(@NonNull ViewGroup parent, int viewType) {
        return new SpiceViewHolder(inflater.inflate(R.layout.list_item_two_line, parent, false));
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public void l(@NonNull SpiceViewHolder holder, final int position) {
        final SpiceItem item = items.get(position);
        holder.primaryText.setText(item.title);
        holder.secondaryText.setText(item.subtitle);
    }

    public static class SpiceViewHolder extends RecyclerView.y {

        public TextView primaryText;
        public TextView secondaryText;

        public SpiceViewHolder(View view) {
            super(view);
            primaryText = view.findViewById(R.id.textLine1);
            secondaryText = view.findViewById(R.id.textLine2);
        }
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
