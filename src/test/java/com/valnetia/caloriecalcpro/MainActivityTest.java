/*
 * Exercises the main calculator screen end to end: the default state, the BMR, TDEE, target and
 * macro figures for fixed inputs, unit and sex conversion, goal offsets and macro splits. It also
 * covers the stored last result, the capped history, navigation and how often the interstitial ad
 * appears. The controller is kept so a test can drive extra pause and resume cycles on the same
 * activity.
 */
package com.valnetia.caloriecalcpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("calc_prefs", 0);
    }

    private void calculate(String age, String weight, String height) {
        type(R.id.etAge, age);
        type(R.id.etWeight, weight);
        type(R.id.etHeight, height);
        activity.findViewById(R.id.btnCalculate).performClick();
    }

    @Test
    public void startShowsLightEdgeToEdgeScreenWithDefaults() {
        // Status bars use the light appearance, which draws their icons dark.
        int appearance = activity.getWindow().getInsetsController().getSystemBarsAppearance();
        assertTrue((appearance & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0);
        assertEquals("Ad", text(R.id.adView));
        assertEquals("Moderately active (3-5 days/week)", ((Spinner) activity.findViewById(R.id.spinnerActivity)).getSelectedItem());
        assertEquals("Maintain", ((Spinner) activity.findViewById(R.id.spinnerGoal)).getSelectedItem());
        assertEquals(View.GONE, activity.findViewById(R.id.cardResult).getVisibility());
    }

    @Test
    public void calculateShowsAndStoresResult() throws Exception {
        calculate("30", "70", "175");
        // Male formula: 10 × 70 + 6.25 × 175 − 5 × 30 + 5 = 1648.75, shown truncated as 1648.
        assertEquals("1648 kcal", text(R.id.tvBmr));
        // TDEE uses the unrounded BMR: 1648.75 × 1.55 = 2555.6 gives 2555, whereas 1648 × 1.55
        // would give 2554.
        assertEquals("2555 kcal", text(R.id.tvTdee));
        assertEquals("2555", text(R.id.tvTarget));
        // Maintain splits 40/30/30: 2555 × 0.4 / 4 = 255.5 gives 255 g protein, × 0.3 / 4 = 191.6
        // gives 191 g carbs, and × 0.3 / 9 = 85.2 gives 85 g fat.
        assertEquals("255 g", text(R.id.tvProtein));
        assertEquals("191 g", text(R.id.tvCarbs));
        assertEquals("85 g", text(R.id.tvFat));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardResult).getVisibility());
        // The last result and the first history entry both hold the target; a calculation without
        // a profile is named Quick calc.
        JSONObject last = new JSONObject(prefs().getString("last_result", null));
        assertEquals(2555, last.getInt("target"));
        assertEquals("Maintain", last.getString("goal"));
        JSONArray history = new JSONArray(prefs().getString("history", null));
        assertEquals(1, history.length());
        assertEquals("Quick calc", history.getJSONObject(0).getString("profile_name"));
    }

    @Test
    public void emptyOrBadFieldShowsAndStoresNothing() {
        calculate("30", "", "175");
        calculate("30", "70", "abc");
        assertEquals(View.GONE, activity.findViewById(R.id.cardResult).getVisibility());
        assertEquals("", text(R.id.tvBmr));
        // A failed calculation writes neither key.
        assertTrue(!prefs().contains("last_result") && !prefs().contains("history"));
    }

    @Test
    public void poundsInchesAndFemaleAreConverted() throws Exception {
        ((RadioButton) activity.findViewById(R.id.radioLb)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.radioInch)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.sexF)).setChecked(true);
        // 154.324 lb × 0.453592 ≈ 70 kg and 68.897638 in × 2.54 ≈ 175 cm, so the stored values
        // match the metric test.
        calculate("30", "154.324", "68.897638");
        // 70 kg and 175 cm, female: 1093.75 + 700 - 150 - 161.
        assertEquals("1482 kcal", text(R.id.tvBmr));
        JSONObject last = new JSONObject(prefs().getString("last_result", null));
        assertEquals(70.0, last.getDouble("weight_kg"), 0.001);
        assertEquals(175.0, last.getDouble("height_cm"), 0.001);
        assertEquals("Female", last.getString("sex"));
    }

    @Test
    public void loseAndGainChangeTargetAndSplit() {
        Spinner goal = activity.findViewById(R.id.spinnerGoal);
        goal.setSelection(0);
        calculate("30", "70", "175");
        // Index 0 subtracts 500 and splits 40/40/20: 2055 × 0.4 / 4 = 205 g each of protein and
        // carbs, and × 0.2 / 9 = 45.7 gives 45 g fat.
        assertEquals("2055", text(R.id.tvTarget));
        assertEquals("205 g / 205 g / 45 g", text(R.id.tvProtein) + " / " + text(R.id.tvCarbs) + " / " + text(R.id.tvFat));
        goal.setSelection(2);
        calculate("30", "70", "175");
        // Index 2 adds 500 and splits 30/50/20: 229.1 gives 229, 381.9 gives 381 and 67.9 gives
        // 67.
        assertEquals("3055", text(R.id.tvTarget));
        assertEquals("229 g / 381 g / 67 g", text(R.id.tvProtein) + " / " + text(R.id.tvCarbs) + " / " + text(R.id.tvFat));
    }

    @Test
    public void historyKeepsLastFifty() throws Exception {
        JSONArray full = new JSONArray();
        for (int i = 0; i < 50; i++) {
            full.put(new JSONObject().put("target", i));
        }
        prefs().edit().putString("history", full.toString()).apply();
        // Fifty old entries plus the new one: the oldest, target 0, is dropped, and the new one is
        // appended at the end.
        calculate("30", "70", "175");
        JSONArray history = new JSONArray(prefs().getString("history", null));
        assertEquals(50, history.length());
        assertEquals(1, history.getJSONObject(0).getInt("target"));
        assertEquals(2555, history.getJSONObject(49).getInt("target"));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        int[] buttons = {R.id.btnProfiles, R.id.btnHistory, R.id.btnGoal, R.id.btnSettings};
        Class<?>[] screens = {ProfilesActivity.class, HistoryActivity.class, GoalActivity.class, SettingsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Each call takes one started intent off the queue, so the buttons are checked one at
            // a time.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void everyThirdResumeShowsInterstitialAndLoadsNext() {
        // setup() was the first resume.
        controller.pause().resume();
        // Second resume: no ad yet.
        assertEquals(0, ShadowLog.getLogsForTag("Ads").size());
        controller.pause().resume();
        // The third resume shows one interstitial, and the next ad is already held in
        // interstitialAd.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertNotNull(activity.interstitialAd);
        controller.pause().resume().pause().resume().pause().resume();
        // Three more resumes bring the count to six, the next multiple of three, and a second ad.
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
    }
}
