/*
 * Manages saved user profiles. It loads the JSON array stored under "profiles" in the calc_prefs
 * preferences, shows it through a ProfilesAdapter, and lets the user add, edit and delete entries.
 * The profiles list is the shared state: onCreate fills it in stored order, onEdit and onDelete
 * act on positions in it, and saveProfiles writes the whole list back. addButton and the edit path
 * both open showProfileDialog, whose save button is handled by a ProfileSaveListener.
 */
package com.valnetia.caloriecalcpro;

import app.ui.listeners.ActivityMethodReference;
import app.ui.listeners.ProfilesAdapter;

import app.ui.listeners.ProfileSaveListener;

import bindings.ProfilesBinding;

import listeners.ActivityClickListener;

import S0.a_2;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import runtime.Checks;

public final class ProfilesActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS;
    public ProfilesBinding Binding;
    /**
     * JSONObject profiles in the order they were stored; positions in this list are the idx values
     * used by the dialog, onEdit and onDelete.
     */
    public final ArrayList profiles = new ArrayList();
    /**
     * Created in onCreate after profiles has been loaded; onDelete uses it to refresh the rows.
     */
    public ProfilesAdapter adapter;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Rewrites the whole "profiles" entry from the current list, replacing the old value; for
     * example, after deleting B from [A, B, C] the stored text is the array of A and C.
     */
    public final void saveProfiles() {
        JSONArray jSONArray = new JSONArray();
        Iterator it = this.profiles.iterator();
        while (it.hasNext()) {
            jSONArray.put((JSONObject) it.next());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the caller is not blocked.
        getSharedPreferences("calc_prefs", 0).edit().putString("profiles", jSONArray.toString()).apply();
    }

    /**
     * Call after every change to profiles.
     */
    public final void updateEmptyView() {
        // Shows emptyView only when profiles is empty and sets it to GONE otherwise; throws
        // through Checks if Binding is not set yet.
        ProfilesBinding activityProfilesBinding = this.Binding;
        if (activityProfilesBinding != null) {
            activityProfilesBinding.emptyView.setVisibility(this.profiles.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Builds the add/edit dialog. A null profile means a new entry: the text fields stay empty and
     * the sex group has no checked button. The name field, age field and group are passed with idx
     * to ProfileSaveListener.
     */
    public final void showProfileDialog(final JSONObject profile, final int idx) {
        View inflate = getLayoutInflater().inflate(2131427380, null);
        final EditText editText = (EditText) inflate.findViewById(2131230923);
        final EditText editText2 = (EditText) inflate.findViewById(2131230920);
        final RadioGroup radioGroup = (RadioGroup) inflate.findViewById(2131231129);
        if (profile != null) {
            editText.setText(profile.optString("name"));
            // optInt returns 30 when the age key is missing or not a number, so an edited profile
            // always shows an age.
            editText2.setText(String.valueOf(profile.optInt("age", 30)));
            // optString gives an empty string for a missing key, so only an exact "Female" checks
            // the first button; any other value, including none, checks the other one.
            if (Checks.areEqual(profile.optString("sex"), "Female")) {
                radioGroup.check(2131231114);
            } else {
                radioGroup.check(2131231121);
            }
        }

        // The title resource depends on whether profile is null. The negative button has no
        // listener, so it only closes the dialog.
        new AlertDialog.Builder(this).setTitle(getString(profile == null ? 2131689499 : 2131689545)).setView(inflate)
                .setPositiveButton(2131689711, new ProfileSaveListener(editText, editText2, radioGroup, idx, this))
                .setNegativeButton(2131689519, null).show();
    }

    /**
     * A row's edit button: opens the dialog on that profile. A position below 0 (a holder with no
     * list) does nothing.
     */
    public final void onEdit(int position) {
        if (position >= 0) {
            // A position at or beyond the list size makes get throw IndexOutOfBoundsException.
            showProfileDialog((JSONObject) this.profiles.get(position), position);
        }
    }

    /**
     * A row's delete button: removes that profile and stores the rest.
     */
    public final void onDelete(int position) {
        if (position >= 0) {
            // The list is changed before the adapter is notified, then the shorter list is saved
            // and the empty message updated; deleting the only profile therefore shows the
            // message.
            this.profiles.remove(position);
            this.adapter.observable.notifyChanged();
            saveProfiles();
            updateEmptyView();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String concat;
        super.onCreate(bundle);

        View root = getLayoutInflater().inflate(2131427359, null, false);
        int viewId;
        // Look up every required child view; the first missing one ends up in the exception below.
        bindViews:
        {
            // viewId is set before each lookup, so after a break it still holds the ID that failed
            // and the message below can name it.
            viewId = 2131230790;
            AdView adView = (AdView) a_2.p(root, viewId);
            if (adView == null) {
                break bindViews;
            }
            viewId = 2131230826;
            Button actionButton = (Button) a_2.p(root, viewId);
            if (actionButton == null) {
                break bindViews;
            }
            viewId = 2131231140;
            RecyclerView listView = (RecyclerView) a_2.p(root, viewId);
            if (listView == null) {
                break bindViews;
            }
            viewId = 2131231255;
            TextView emptyView = (TextView) a_2.p(root, viewId);
            if (emptyView == null) {
                break bindViews;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) root;
            final ProfilesBinding binding = new ProfilesBinding(rootLayout, adView, actionButton, listView, emptyView);
            this.Binding = binding;
            setContentView(rootLayout);

            MobileAds.initialize(this);

            AdRequest build = new AdRequest.Builder().build();
            ProfilesBinding activityProfilesBinding = this.Binding;
            if (activityProfilesBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            activityProfilesBinding.adView.loadAd(build);

            // Mode 0 is MODE_PRIVATE. "[]" is the default when no profiles were ever saved, so a
            // first launch parses to an empty list.
            SharedPreferences sharedPreferences = getSharedPreferences("calc_prefs", 0);
            String string = sharedPreferences.getString("profiles", "[]");
            String str = string != null ? string : "[]";
            this.profiles.clear();
            // Entries are kept in stored order, so a later saveProfiles writes them back
            // unchanged. A parse failure is swallowed, leaving the entries read before it,
            // possibly none.
            try {
                JSONArray jSONArray = new JSONArray(str);
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    Checks.checkExpression("getJSONObject(...)", jSONObject);
                    this.profiles.add(jSONObject);
                }
            } catch (Exception unused) {
            }

            // The edit and delete callbacks are references to this activity's onEdit(int) and
            // onDelete(int), given by name and signature.
            this.adapter = new ProfilesAdapter(this.profiles, new ActivityMethodReference(1, this, ProfilesActivity.class, "onEdit", "onEdit(I)V", 0), new ActivityMethodReference(1, this, ProfilesActivity.class, "onDelete", "onDelete(I)V", 1));
            final ProfilesBinding activityProfilesBinding2 = this.Binding;
            if (activityProfilesBinding2 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            RecyclerView recyclerView = activityProfilesBinding2.list;
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            ProfilesAdapter profilesAdapter = this.adapter;
            if (profilesAdapter != null) {
                recyclerView.setAdapter(profilesAdapter);
                // Called only after the adapter is attached, so the empty message matches the
                // loaded list from the start.
                updateEmptyView();

                ProfilesBinding activityProfilesBinding3 = this.Binding;
                if (activityProfilesBinding3 != null) {
                    activityProfilesBinding3.addButton.setOnClickListener(new ActivityClickListener(5, this));
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            } else {
                Checks.throwUninitialized("adapter");
                throw null;
            }
            return;
        }
        // This is reached only through a break. getResourceName turns the failing ID into its
        // resource name for the message; an unknown ID makes it throw Resources.NotFoundException
        // instead.
        concat = "Missing required view with ID: ".concat(root.getResources().getResourceName(viewId));
        throw new NullPointerException(concat);
    }
}
