package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import listview.RowAdapter;
import listview.RowHolder;

/**
 * Stand-in for androidx's RecyclerView: a LinearLayout that shows one bound row per item and
 * builds its rows again after every notify (no scrolling, recycling or animation).
 */
public class RecyclerView extends LinearLayout {
    private RowAdapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(RowAdapter adapter) {
        this.adapter = adapter;
        adapter.observable.register(this::rebuild);
        rebuild();
    }

    /** The holder's position in the adapter, -1 when it has none. */
    public int F(RowHolder holder) {
        return holder.ownerRecyclerView == this ? indexOfChild(holder.itemView) : -1;
    }

    private void rebuild() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RowHolder holder = adapter.onCreateViewHolder(this);
            holder.ownerRecyclerView = this;
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }
}
