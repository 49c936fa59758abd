package listview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView's view holder under the name the code uses.
 */
public abstract class RowHolder {
    public final View itemView;
    public RecyclerView ownerRecyclerView;

    public RowHolder(View itemView) {
        this.itemView = itemView;
    }
}
