package listview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView's adapter under the name the code uses.
 */
public abstract class RowAdapter {
    public final Observable observable = new Observable();

    public abstract int getItemCount();

    public abstract RowHolder onCreateViewHolder(RecyclerView parent);

    public abstract void onBindViewHolder(RowHolder holder, int position);

    /** Tells the lists showing this adapter that its data changed. */
    public static final class Observable {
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
            notifyChanged();
        }

        public void notifyItemInserted(int position) {
            notifyChanged();
        }
    }
}
