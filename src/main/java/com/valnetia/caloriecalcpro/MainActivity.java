/*
 * Runs the app's main calculator screen and menu. onCreate first lets the window draw behind the
 * system bars with dark status-bar icons, then binds every required child view into a MainBinding.
 * It then loads a banner and an interstitial ad, fills the activity and goal spinners from the
 * static label arrays with default selections, and gives each of the five menu buttons a
 * MainMenuClickListener. onResume keeps a running return_count in the calc_prefs preferences and
 * uses it to decide when to show the interstitial held in interstitialAd.
 */
package com.valnetia.caloriecalcpro;

import app.ui.listeners.MainMenuClickListener;
import app.ui.listeners.AdLoadCallback;

import bindings.MainBinding;

import S0.a_2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import runtime.Checks;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class MainActivity extends AppCompatActivity {
    /**
     * Null until onCreate has bound every view; each use checks it and calls
     * Checks.throwUninitialized("binding") if it is still null.
     */
    public MainBinding Binding;
    /**
     * Read and cleared by onResume in this class. A null value means there is nothing to show, and
     * onResume then skips the show call.
     */
    public InterstitialAd interstitialAd;
    /**
     * Five entries, the same count as activityLevelLabels, so a spinner position from 0 to 4
     * indexes either array; the default selection 2 lines up with 1.55.
     */
    public static final double[] activityMultipliers = {1.2, 1.375, 1.55, 1.725, 1.9};
    public static final String[] activityLevelLabels = {"Sedentary (little/no exercise)", "Lightly active (1-3 days/week)", "Moderately active (3-5 days/week)", "Very active (6-7 days/week)", "Extra active (athlete/physical job)"};
    /**
     * Three choices; the goal spinner filled from this array starts on index 1, "Maintain".
     */
    public static final String[] goalLabels = {"Lose weight (-500 kcal)", "Maintain", "Gain weight (+500 kcal)"};

    @Override
    public final void onCreate(Bundle bundle) {
        String concat;
        super.onCreate(bundle);

        Window window = getWindow();
        // API 30 and later use the platform call, while older versions use the compat path. Both
        // pass false, so content is laid out behind the status and navigation bars.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.Api30Impl.setDecorFitsSystemWindows(window, false);
        } else {
            WindowCompat.Api16Impl.setDecorFitsSystemWindows(window, false);
        }
        Window decorWindow = getWindow();
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        WindowInsetsControllerCompat.Impl controllerCompat;
        // Picks the insets controller for the running API level; the API 30 variant also gets the
        // window assigned after construction.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController platformController = decorWindow.getInsetsController();
            WindowInsetsControllerCompat.Impl30 controller30 = new WindowInsetsControllerCompat.Impl30(platformController, keyboardController);
            controllerCompat = controller30;
            controller30.window = decorWindow;
        } else {
            controllerCompat = new WindowInsetsControllerCompat.Impl23(decorWindow, keyboardController);
        }
        // true asks for dark status-bar icons, which suit a light background drawn behind the bar.
        controllerCompat.setAppearanceLightStatusBars(true);

        View root = getLayoutInflater().inflate(2131427358, null, false);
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
            viewId = 2131230827;
            Button firstButton = (Button) a_2.p(root, viewId);
            if (firstButton == null) {
                break bindViews;
            }
            viewId = 2131230831;
            Button secondButton = (Button) a_2.p(root, viewId);
            if (secondButton == null) {
                break bindViews;
            }
            viewId = 2131230832;
            Button thirdButton = (Button) a_2.p(root, viewId);
            if (thirdButton == null) {
                break bindViews;
            }
            viewId = 2131230834;
            Button fourthButton = (Button) a_2.p(root, viewId);
            if (fourthButton == null) {
                break bindViews;
            }
            viewId = 2131230836;
            Button fifthButton = (Button) a_2.p(root, viewId);
            if (fifthButton == null) {
                break bindViews;
            }
            viewId = 2131230841;
            LinearLayout contentLayout = (LinearLayout) a_2.p(root, viewId);
            if (contentLayout == null) {
                break bindViews;
            }
            viewId = 2131230920;
            EditText ageInput = (EditText) a_2.p(root, viewId);
            if (ageInput == null) {
                break bindViews;
            }
            viewId = 2131230922;
            EditText secondInput = (EditText) a_2.p(root, viewId);
            if (secondInput == null) {
                break bindViews;
            }
            viewId = 2131230926;
            EditText thirdInput = (EditText) a_2.p(root, viewId);
            if (thirdInput == null) {
                break bindViews;
            }
            viewId = 2131231111;
            RadioButton firstChoiceRadio = (RadioButton) a_2.p(root, viewId);
            if (firstChoiceRadio == null) {
                break bindViews;
            }
            // Several radio buttons and all three RadioGroups are only checked for presence and
            // never reach MainBinding, but a missing one still aborts onCreate.
            viewId = 2131231114;
            if ((RadioButton) a_2.p(root, viewId) == null) {
                break bindViews;
            }
            viewId = 2131231117;
            if ((RadioButton) a_2.p(root, viewId) == null) {
                break bindViews;
            }
            viewId = 2131231118;
            RadioButton secondChoiceRadio = (RadioButton) a_2.p(root, viewId);
            if (secondChoiceRadio == null) {
                break bindViews;
            }
            viewId = 2131231119;
            if ((RadioButton) a_2.p(root, viewId) == null) {
                break bindViews;
            }
            viewId = 2131231121;
            RadioButton maleRadio = (RadioButton) a_2.p(root, viewId);
            if (maleRadio == null) {
                break bindViews;
            }
            viewId = 2131231127;
            if ((RadioGroup) a_2.p(root, viewId) == null) {
                break bindViews;
            }
            viewId = 2131231129;
            if ((RadioGroup) a_2.p(root, viewId) == null) {
                break bindViews;
            }
            viewId = 2131231133;
            if ((RadioGroup) a_2.p(root, viewId) == null) {
                break bindViews;
            }
            viewId = 2131231179;
            Spinner activitySpinner = (Spinner) a_2.p(root, viewId);
            if (activitySpinner == null) {
                break bindViews;
            }
            viewId = 2131231180;
            Spinner goalSpinner = (Spinner) a_2.p(root, viewId);
            if (goalSpinner == null) {
                break bindViews;
            }
            viewId = 2131231250;
            TextView firstText = (TextView) a_2.p(root, viewId);
            if (firstText == null) {
                break bindViews;
            }
            viewId = 2131231252;
            TextView secondText = (TextView) a_2.p(root, viewId);
            if (secondText == null) {
                break bindViews;
            }
            viewId = 2131231257;
            TextView thirdText = (TextView) a_2.p(root, viewId);
            if (thirdText == null) {
                break bindViews;
            }
            viewId = 2131231261;
            TextView fourthText = (TextView) a_2.p(root, viewId);
            if (fourthText == null) {
                break bindViews;
            }
            viewId = 2131231262;
            TextView fifthText = (TextView) a_2.p(root, viewId);
            if (fifthText == null) {
                break bindViews;
            }
            viewId = 2131231263;
            TextView sixthText = (TextView) a_2.p(root, viewId);
            if (sixthText == null) {
                break bindViews;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) root;
            final MainBinding binding = new MainBinding(rootLayout, adView, firstButton, secondButton, thirdButton,
                    fourthButton, fifthButton, contentLayout, ageInput, secondInput, thirdInput, firstChoiceRadio,
                    secondChoiceRadio, maleRadio, activitySpinner, goalSpinner, firstText, secondText, thirdText,
                    fourthText, fifthText, sixthText);
            this.Binding = binding;
            setContentView(rootLayout);

            // MobileAds is started before either ad request below is made.
            MobileAds.initialize(this);

            AdRequest build = new AdRequest.Builder().build();
            MainBinding mainBinding = this.Binding;
            if (mainBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            mainBinding.adView.loadAd(build);

            // Requests an interstitial without waiting; the result is delivered to an
            // AdLoadCallback built with this activity, not returned here.
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new AdLoadCallback(this));

            MainBinding mainBinding2 = this.Binding;
            if (mainBinding2 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // The spinner shows the five activityLevelLabels using the platform's standard
            // dropdown row layout.
            mainBinding2.activitySpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, activityLevelLabels));
            MainBinding mainBinding3 = this.Binding;
            if (mainBinding3 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // Set after setAdapter, so position 2 refers to the adapter's third item, "Moderately
            // active (3-5 days/week)".
            mainBinding3.activitySpinner.setSelection(2);

            MainBinding mainBinding4 = this.Binding;
            if (mainBinding4 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            mainBinding4.goalSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, goalLabels));
            MainBinding mainBinding5 = this.Binding;
            if (mainBinding5 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // Index 1 starts the goal on "Maintain", the middle of the three choices.
            mainBinding5.goalSpinner.setSelection(1);

            MainBinding mainBinding6 = this.Binding;
            if (mainBinding6 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // Each button gets its own index, 0 to 4, for the shared listener class; the binding
            // fields are taken in the order calculateButton, profilesButton, historyButton, goalButton,
            // settingsButton.
            mainBinding6.calculateButton.setOnClickListener(new MainMenuClickListener(this, 0));

            MainBinding mainBinding7 = this.Binding;
            if (mainBinding7 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            mainBinding7.profilesButton.setOnClickListener(new MainMenuClickListener(this, 1));

            MainBinding mainBinding8 = this.Binding;
            if (mainBinding8 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            mainBinding8.historyButton.setOnClickListener(new MainMenuClickListener(this, 2));

            MainBinding mainBinding9 = this.Binding;
            if (mainBinding9 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            mainBinding9.goalButton.setOnClickListener(new MainMenuClickListener(this, 3));

            MainBinding mainBinding10 = this.Binding;
            if (mainBinding10 != null) {
                mainBinding10.settingsButton.setOnClickListener(new MainMenuClickListener(this, 4));
            } else {
                Checks.throwUninitialized("binding");
                throw null;
            }
            return;
        }
        concat = "Missing required view with ID: ".concat(root.getResources().getResourceName(viewId));
        throw new NullPointerException(concat);
    }

    /**
     * onResume runs on first start right after onCreate and again on every return, so each call
     * counts. With a stored count of 2, i becomes 3 and the interstitial branch runs; counts 4 and
     * 5 skip it, and 6 runs it again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = getSharedPreferences("calc_prefs", 0);
        int i = sharedPreferences.getInt("return_count", 0) + 1;
        // apply writes in the background. The counter is never reset here, so the modulo check
        // alone spaces the ads.
        sharedPreferences.edit().putInt("return_count", i).apply();

        // Every third return shows the preloaded interstitial and loads the next one
        if (i % 3 == 0) {
            InterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }
            // The field is cleared even when nothing was shown, so the same ad object is never
            // shown twice from here.
            this.interstitialAd = null;

            // A new request is made on every third return, whether or not an ad was shown.
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new AdLoadCallback(this));
        }
    }
}
