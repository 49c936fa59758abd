/*
 * Checks that SettingsActivity saves its units, language and theme radio choices to "calc_prefs",
 * shows them again when reopened, and sets the night mode that later screens take up. saveChoices
 * builds a fresh activity, checks one button in each group and presses save. nightOfNextScreen
 * launches MainActivity and reads the night bits of its configuration.
 */
package com.valnetia.caloriecalcpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The default night mode lives in a static field, so without this reset it would leak from one
     * test into the next.
     */
    @After
    public void followSystemAgain() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static SettingsActivity saveChoices(int units, int lang, int theme) {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((RadioGroup) activity.findViewById(R.id.groupUnits)).check(units);
        ((RadioGroup) activity.findViewById(R.id.groupLanguage)).check(lang);
        ((RadioGroup) activity.findViewById(R.id.groupTheme)).check(theme);
        activity.findViewById(R.id.btnSave).performClick();
        return activity;
    }

    /**
     * Only a screen created after the save carries the new mode, so a new MainActivity is built
     * each time. Masking uiMode keeps just the night bits, which are then compared with
     * UI_MODE_NIGHT_YES or NO.
     */
    private static int nightOfNextScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    @Test
    public void saveStoresChoicesAndCloses() {
        SettingsActivity activity = saveChoices(R.id.radioImperial, R.id.radioFr, R.id.radioDark);
        SharedPreferences prefs = activity.getSharedPreferences("calc_prefs", 0);
        // Joining the three stored strings lets one assertion show all of them when any one is
        // wrong.
        assertEquals("imperial/fr/dark", prefs.getString("units", null) + "/" + prefs.getString("lang", null) + "/"
                + prefs.getString("theme", null));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(R.id.radioImperial, ((RadioGroup) reopened.findViewById(R.id.groupUnits)).getCheckedRadioButtonId());
        assertEquals(R.id.radioFr, ((RadioGroup) reopened.findViewById(R.id.groupLanguage)).getCheckedRadioButtonId());
        assertEquals(R.id.radioDark, ((RadioGroup) reopened.findViewById(R.id.groupTheme)).getCheckedRadioButtonId());
    }

    @Test
    public void themeSetsNightModeOfLaterScreens() {
        saveChoices(R.id.radioMetric, R.id.radioEn, R.id.radioDark);
        assertEquals(Configuration.UI_MODE_NIGHT_YES, nightOfNextScreen());
        saveChoices(R.id.radioMetric, R.id.radioEn, R.id.radioLight);
        assertEquals(Configuration.UI_MODE_NIGHT_NO, nightOfNextScreen());
        // The system theme forces nothing onto screens, so this checks the stored default mode
        // directly rather than a screen's configuration.
        saveChoices(R.id.radioMetric, R.id.radioAuto, R.id.radioSystem);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }
}
