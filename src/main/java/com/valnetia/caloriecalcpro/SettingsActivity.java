/*
 * Builds the settings screen by hand: each child view is looked up by id, and a missing one aborts
 * with its resource name. Once all are found, stored preferences decide which radio button in each
 * group starts checked. The save button then gets a listener with code 2 that holds the same
 * preferences.
 */
package com.valnetia.caloriecalcpro;

import app.ui.listeners.SettingsClickListener;

import bindings.SettingsBinding;

import S0.a_2;

import androidx.appcompat.app.AppCompatActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

/**
 * Units, language and theme, shown as stored in calc_prefs (metric, auto and system when unset);
 * Save stores the choices and closes the screen.
 */
public final class SettingsActivity extends AppCompatActivity {
    public SettingsBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated without a parent; the root must be a LinearLayout for the cast below.
        View root = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Always holds the id tried last, so the exception names the view that was missing.
        int viewId;
        // Look up every required child view; the first missing one ends up in the exception below.
        bindViews:
        {
            // Breaking out of the labeled block skips the success path and falls through to the
            // throw.
            viewId = R.id.groupUnits;
            RadioGroup unitsGroup = (RadioGroup) a_2.p(root, viewId);
            if (unitsGroup == null) {
                break bindViews;
            }
            viewId = R.id.groupLanguage;
            RadioGroup languageGroup = (RadioGroup) a_2.p(root, viewId);
            if (languageGroup == null) {
                break bindViews;
            }
            viewId = R.id.groupTheme;
            RadioGroup themeGroup = (RadioGroup) a_2.p(root, viewId);
            if (themeGroup == null) {
                break bindViews;
            }
            viewId = R.id.btnSave;
            Button saveButton = (Button) a_2.p(root, viewId);
            if (saveButton == null) {
                break bindViews;
            }

            LinearLayout rootLayout = (LinearLayout) root;
            this.binding = new SettingsBinding(rootLayout, unitsGroup, languageGroup, themeGroup, saveButton);
            setContentView(rootLayout);

            SharedPreferences sharedPreferences = getSharedPreferences("calc_prefs", MODE_PRIVATE);
            String units = sharedPreferences.getString("units", "metric");
            // Only the exact string imperial selects imperial; any other stored value, even a
            // misspelt one, shows metric.
            unitsGroup.check("imperial".equals(units) ? R.id.radioImperial : R.id.radioMetric);
            String lang = sharedPreferences.getString("lang", "auto");
            // Same pattern: en and fr pick a language, anything else shows auto.
            languageGroup.check("en".equals(lang) ? R.id.radioEn : "fr".equals(lang) ? R.id.radioFr : R.id.radioAuto);
            String theme = sharedPreferences.getString("theme", "system");
            themeGroup.check("light".equals(theme) ? R.id.radioLight : "dark".equals(theme) ? R.id.radioDark : R.id.radioSystem);
            saveButton.setOnClickListener(new SettingsClickListener(this, 2, sharedPreferences));
            return;
        }
        // getResourceName gives the package:type/name form, so the message identifies the view by
        // name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }
}
