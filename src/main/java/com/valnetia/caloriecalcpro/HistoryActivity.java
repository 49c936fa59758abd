/*
 * Shows the saved calculation history as a list, newest first. onCreate binds the four required
 * views and loads the banner ad. It then parses the JSON array stored under "history" in the
 * calc_prefs preferences into the history list and hands that list to a HistoryAdapter. Finally it
 * wires clearButton and sets the empty message. The history list is the state that both the
 * adapter and updateEmptyView read.
 */
package com.valnetia.caloriecalcpro;

import app.ui.listeners.HistoryAdapter;

import bindings.HistoryBinding;

import listeners.ActivityClickListener;

import S0.a_2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import runtime.Checks;

public final class HistoryActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS;
    public HistoryBinding Binding;
    /**
     * Holds JSONObject entries in display order, newest first; within this class it is filled only
     * in onCreate.
     */
    public final ArrayList history = new ArrayList();
    /**
     * Set in onCreate after history has been loaded; null before that.
     */
    public HistoryAdapter adapter;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Call this after every change to history so the
     * message matches the list.
     */
    public final void updateEmptyView() {
        // Shows emptyView when history has no entries and sets it to GONE otherwise; for example,
        // three entries hide it and zero entries show it. Throws through Checks if called before
        // Binding is set.
        HistoryBinding activityHistoryBinding = this.Binding;
        if (activityHistoryBinding != null) {
            activityHistoryBinding.emptyView.setVisibility(this.history.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String concat;
        super.onCreate(bundle);

        View root = getLayoutInflater().inflate(2131427357, null, false);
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
            viewId = 2131230828;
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
            final HistoryBinding binding = new HistoryBinding(rootLayout, adView, actionButton, listView, emptyView);
            this.Binding = binding;
            setContentView(rootLayout);

            // MobileAds is started before the banner request below.
            MobileAds.initialize(this);

            AdRequest build = new AdRequest.Builder().build();
            HistoryBinding activityHistoryBinding = this.Binding;
            if (activityHistoryBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            activityHistoryBinding.adView.loadAd(build);

            // Mode 0 is MODE_PRIVATE. The calc_prefs file also holds keys used by other screens;
            // only "history" is read here.
            SharedPreferences sharedPreferences = getSharedPreferences("calc_prefs", 0);
            String string = sharedPreferences.getString("history", "[]");
            // getString returns "[]" when the key is missing; this extra check means parsing
            // always starts from a non-null string, so an empty history yields an empty list.
            String str = string != null ? string : "[]";
            this.history.clear();
            // Any failure while parsing, such as text that is not a JSON array or an element that
            // is not an object, is swallowed. Entries added before the failure stay, and the
            // screen still opens with them, possibly with none.
            try {
                JSONArray jSONArray = new JSONArray(str);
                // Newest entries first
                for (int i = jSONArray.length() - 1; -1 < i; i--) {
                    // Walking from the last index down reverses the stored order: a stored array
                    // [a, b, c] becomes the list c, b, a.
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    Checks.checkExpression("getJSONObject(...)", jSONObject);
                    this.history.add(jSONObject);
                }
            } catch (Exception unused) {
            }

            // Built after loading so the adapter receives the filled list.
            this.adapter = new HistoryAdapter(this.history);
            final HistoryBinding activityHistoryBinding2 = this.Binding;
            if (activityHistoryBinding2 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            RecyclerView recyclerView = activityHistoryBinding2.list;
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            HistoryAdapter historyAdapter = this.adapter;
            if (historyAdapter != null) {
                recyclerView.setAdapter(historyAdapter);
            } else {
                Checks.throwUninitialized("adapter");
                throw null;
            }
            // Run once after the adapter is attached, so the empty message is correct from the
            // first frame.
            updateEmptyView();

            HistoryBinding activityHistoryBinding3 = this.Binding;
            if (activityHistoryBinding3 != null) {
                activityHistoryBinding3.clearButton.setOnClickListener(new ActivityClickListener(4, this));
            } else {
                Checks.throwUninitialized("binding");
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
