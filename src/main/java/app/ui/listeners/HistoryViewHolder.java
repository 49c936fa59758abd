/*
 * Holds the three text views of one history row, looked up once by id when the row is created, so
 * HistoryAdapter.onBindViewHolder can set the date, profile and target text on each rebind without
 * searching the view tree again.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnetia.caloriecalcpro.R;

import runtime.Checks;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateText;
    public final TextView profileText;
    public final TextView targetText;

    public HistoryViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.historyDate);
        // Each lookup passes through Checks.checkExpression before the cast to TextView.
        Checks.checkExpression("findViewById(...)", viewFindViewById);
        this.dateText = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.historyProfile);
        Checks.checkExpression("findViewById(...)", viewFindViewById2);
        this.profileText = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.historyTarget);
        Checks.checkExpression("findViewById(...)", viewFindViewById3);
        this.targetText = (TextView) viewFindViewById3;
    }
}
