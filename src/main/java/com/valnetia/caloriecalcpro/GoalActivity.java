/*
 * Builds the goal screen. It inflates the layout, requires every listed child view, keeps them in
 * a GoalBinding, then shows the layout, starts MobileAds, loads the banner and attaches a listener
 * to planButton. All of this happens in onCreate in a fixed order. The ad load and the listener
 * read Binding, which exists only after every view check has passed.
 */
package com.valnetia.caloriecalcpro;

import bindings.GoalBinding;

import listeners.ActivityClickListener;

import S0.a_2;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import runtime.Checks;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public final class GoalActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS;
    /**
     * Null until onCreate has found every view. Each later read checks it and calls
     * Checks.throwUninitialized("binding") if it is still null.
     */
    public GoalBinding Binding;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String concat;
        super.onCreate(bundle);

        View root = getLayoutInflater().inflate(2131427356, null, false);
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
            viewId = 2131230833;
            Button actionButton = (Button) a_2.p(root, viewId);
            if (actionButton == null) {
                break bindViews;
            }
            viewId = 2131230841;
            LinearLayout contentLayout = (LinearLayout) a_2.p(root, viewId);
            if (contentLayout == null) {
                break bindViews;
            }
            viewId = 2131230921;
            EditText firstInput = (EditText) a_2.p(root, viewId);
            if (firstInput == null) {
                break bindViews;
            }
            viewId = 2131230924;
            EditText secondInput = (EditText) a_2.p(root, viewId);
            if (secondInput == null) {
                break bindViews;
            }
            viewId = 2131230925;
            EditText thirdInput = (EditText) a_2.p(root, viewId);
            if (thirdInput == null) {
                break bindViews;
            }
            viewId = 2131231118;
            RadioButton choiceRadio = (RadioButton) a_2.p(root, viewId);
            if (choiceRadio == null) {
                break bindViews;
            }
            // This radio button and the RadioGroup below are only checked for presence and never
            // reach GoalBinding, but a missing one still aborts onCreate.
            viewId = 2131231119;
            if ((RadioButton) a_2.p(root, viewId) == null) {
                break bindViews;
            }
            viewId = 2131231131;
            if ((RadioGroup) a_2.p(root, viewId) == null) {
                break bindViews;
            }
            viewId = 2131231253;
            TextView firstText = (TextView) a_2.p(root, viewId);
            if (firstText == null) {
                break bindViews;
            }
            viewId = 2131231256;
            TextView secondText = (TextView) a_2.p(root, viewId);
            if (secondText == null) {
                break bindViews;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) root;
            final GoalBinding binding = new GoalBinding(rootLayout, adView, actionButton, contentLayout, firstInput,
                    secondInput, thirdInput, choiceRadio, firstText, secondText);
            this.Binding = binding;
            // The binding is stored before setContentView, so every later step can read
            // this.Binding.
            setContentView(rootLayout);

            // MobileAds is started before the banner request below is made.
            MobileAds.initialize(this);

            AdRequest build = new AdRequest.Builder().build();
            GoalBinding goalBinding = this.Binding;
            // Binding was assigned just above, so on this path the uninitialized branch is not
            // taken.
            if (goalBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            goalBinding.adView.loadAd(build);

            GoalBinding goalBinding2 = this.Binding;
            if (goalBinding2 != null) {
                // planButton is the only bound view that gets a listener here; the other views are
                // only held in the binding.
                goalBinding2.planButton.setOnClickListener(new ActivityClickListener(3, this));
            } else {
                Checks.throwUninitialized("binding");
                throw null;
            }
            return;
        }
        // This is reached only through a break. getResourceName turns the failing ID into its
        // resource name so the error identifies the view; if the ID is unknown, getResourceName
        // throws Resources.NotFoundException instead.
        concat = "Missing required view with ID: ".concat(root.getResources().getResourceName(viewId));
        throw new NullPointerException(concat);
    }
}
