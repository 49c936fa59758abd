/*
 * Shows one row per profile JSONObject from a list shared with the caller, inflating item_profile
 * for each view holder. Every new holder gets edit and delete click listeners, coded 0 and 1 and
 * given the holder itself. Binding fills in the name and an age and sex line from the object at
 * that position.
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

/**
 * Holds the caller's list itself, so later changes to that list show up after a notify. Each row's
 * edit and delete buttons call onEdit and onDelete with the row's position.
 */
public final class ProfilesAdapter extends RecyclerView.Adapter {
    public final List profiles;
    public final ActivityMethodReference onEdit;
    public final ActivityMethodReference onDelete;

    public ProfilesAdapter(ArrayList profiles, ActivityMethodReference onEdit, ActivityMethodReference onDelete) {
        // A null list fails here with the parameter name, before any field is set.
        Checks.checkParameter("profiles", profiles);
        this.profiles = profiles;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.profiles.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfileViewHolder profileViewHolder = (ProfileViewHolder) holder;
        // Entries must be JSONObjects; a missing name or sex shows as an empty string and a
        // missing age as 0, since optString and optInt fall back to those.
        JSONObject profile = (JSONObject) this.profiles.get(position);
        profileViewHolder.nameText.setText(profile.optString("name"));
        // For example "41 · Female".
        profileViewHolder.detailText.setText(Joiner.join(String.valueOf(profile.optInt("age")), " · ",
                profile.optString("sex")));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        Checks.checkParameter("parent", recyclerView);
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_profile, recyclerView, false);
        Checks.checkNotNull(viewInflate);
        ProfileViewHolder holder = new ProfileViewHolder(viewInflate);
        // Listeners receive the holder rather than a position, because RecyclerView reuses one
        // holder for many positions.
        holder.editButton.setOnClickListener(new SettingsClickListener(this, 0, holder));
        holder.deleteButton.setOnClickListener(new SettingsClickListener(this, 1, holder));
        return holder;
    }
}
