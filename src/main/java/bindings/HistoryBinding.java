/*
 * Groups the history screen's views: the list of stored entries, an empty-state text and a button
 * that clears the history after confirmation.
 */
package bindings;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * The history screen's views, looked up once in HistoryActivity.onCreate.
 */
public final class HistoryBinding {
    public final LinearLayout root;
    public final AdView adView;
    public final Button clearButton;
    public final RecyclerView list;
    /**
     * Shown instead of rows when there are no entries.
     */
    public final TextView emptyView;

    public HistoryBinding(LinearLayout root, AdView adView, Button clearButton, RecyclerView list, TextView emptyView) {
        this.root = root;
        this.adView = adView;
        this.clearButton = clearButton;
        this.list = list;
        this.emptyView = emptyView;
    }
}
