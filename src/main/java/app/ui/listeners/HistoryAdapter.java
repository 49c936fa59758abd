/*
 * Shows stored calculation history in a RecyclerView. Each element of the items list is a
 * JSONObject. onCreateViewHolder inflates item_history into a HistoryViewHolder, and
 * onBindViewHolder fills that holder's three text views from the object at the given position. The
 * list is kept by reference rather than copied, so whoever changes it must notify the adapter
 * afterwards.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valnetia.caloriecalcpro.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import runtime.Checks;

import text.Joiner;

public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Every element must be a JSONObject, or the cast in onBindViewHolder fails.
     */
    public final List items;

    public HistoryAdapter(ArrayList items) {
        Checks.checkParameter("items", items);
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        JSONObject jSONObject = (JSONObject) this.items.get(position);
        // Missing keys fall back to defaults: a missing date shows an empty string, a missing
        // profile_name shows "Quick calc" and a missing target shows 0 from optInt.
        String string = jSONObject.optString("date");
        historyViewHolder.dateText.setText(string);
        String profileName = jSONObject.optString("profile_name", "Quick calc");
        String goal = jSONObject.optString("goal", "");
        Checks.checkNotNull(goal);
        // With a goal, the line reads name, " · ", goal, for example "Quick calc · " followed by
        // the goal label; an empty goal leaves only the name.
        String str = goal.length() > 0 ? Joiner.join(profileName, " · ", goal) : profileName;
        historyViewHolder.profileText.setText(str);
        String string2 = String.valueOf(jSONObject.optInt("target"));
        historyViewHolder.targetText.setText(string2);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        Checks.checkParameter("parent", recyclerView);
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still lets the layout's params apply.
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_history, recyclerView, false);
        Checks.checkNotNull(viewInflate);
        return new HistoryViewHolder(viewInflate);
    }
}
