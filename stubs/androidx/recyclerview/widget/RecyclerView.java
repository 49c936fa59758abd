package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Stand-in for androidx's RecyclerView: a LinearLayout that shows one bound row per item and
 * builds its rows again after every notify (no scrolling, recycling or animation).
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // A second setAdapter leaves the old adapter's observer registered, whereas androidx
        // unregisters it. Rows here are built at once, not at the next layout pass.
        adapter.observable.register(this::rebuild);
        rebuild();
    }

    /** The holder's position in the adapter, -1 when it has none. */
    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return holder.ownerRecyclerView == this ? indexOfChild(holder.itemView) : -1;
    }

    private void rebuild() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            holder.ownerRecyclerView = this;
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter {
        public final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public RecyclerView ownerRecyclerView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Tells the lists showing an adapter that its data changed. */
    public static final class AdapterDataObservable {
        private final ArrayList<Runnable> observers = new ArrayList<>();

        public void register(Runnable observer) {
            observers.add(observer);
        }

        public void notifyChanged() {
            for (Runnable observer : observers) {
                observer.run();
            }
        }

        public void notifyItemRangeChanged(int start, int count) {
            // Any range or insert notice rebuilds every row, whereas androidx rebinds only the
            // affected positions.
            notifyChanged();
        }

        public void notifyItemInserted(int position) {
            notifyChanged();
        }
    }
}
