/*
 * Handles the confirm button of a clear-history dialog: it empties HistoryActivity.history, tells
 * the adapter that everything changed, overwrites the stored "history" preference with an empty
 * JSON array and refreshes the empty-state view.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.valnetia.caloriecalcpro.HistoryActivity;

import runtime.Checks;

public final class HistoryClearListener implements DialogInterface.OnClickListener {
    public final HistoryActivity activity;

    public HistoryClearListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        HistoryActivity historyActivity = this.activity;
        Checks.checkParameter("this$0", historyActivity);
        historyActivity.history.clear();
        RecyclerView.Adapter adapter = historyActivity.adapter;
        // The in-memory list is already cleared at this check; with no adapter the call ends in
        // Checks.throwUninitialized, and the stored history is left as it was.
        if (adapter != null) {
            adapter.observable.notifyChanged();
            historyActivity.getSharedPreferences("calc_prefs", 0).edit().putString("history", "[]").apply();
            historyActivity.updateEmptyView();
            return;
        }
        Checks.throwUninitialized("adapter");
        throw null;
    }
}
