/*
 * Drives the goal screen through its real views: each test types three values, clicks plan and
 * reads the two result texts. The tests check the numbers, the units and when the result card
 * appears.
 */
package com.valnetia.caloriecalcpro;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoalActivityTest {
    /**
     * A fresh activity per test, since JUnit builds a new test instance for each method.
     */
    private final GoalActivity activity = Robolectric.buildActivity(GoalActivity.class).setup().get();

    private void plan(String current, String target, String weeks) {
        ((EditText) activity.findViewById(R.id.etCurrentWeight)).setText(current);
        ((EditText) activity.findViewById(R.id.etTargetWeight)).setText(target);
        ((EditText) activity.findViewById(R.id.etWeeks)).setText(weeks);
        activity.findViewById(R.id.btnPlan).performClick();
    }

    private String result() {
        return ((TextView) activity.findViewById(R.id.tvDailyChange)).getText() + ", "
                + ((TextView) activity.findViewById(R.id.tvWeeklyChange)).getText();
    }

    @Test
    public void plansDailyAndWeeklyChange() {
        // Kilograms are the default: -5 kg × 7700 / 70 days = -550, and -5 / 10 = -0.5 per week.
        plan("80", "75", "10");
        assertEquals("-550 kcal/day, -0.5 kg/week", result());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardResult).getVisibility());
    }

    @Test
    public void poundsAreConvertedForCalories() {
        ((RadioButton) activity.findViewById(R.id.radioLb)).setChecked(true);
        // 10 lb is 4.53592 kg, so 34926.6 / 140 = 249.5 is cut to 249, while the weekly figure
        // stays in pounds.
        plan("150", "160", "20");
        assertEquals("249 kcal/day, 0.5 lb/week", result());
    }

    @Test
    public void emptyOrZeroWeeksShowsNothing() {
        plan("80", "75", "");
        plan("80", "75", "0");
        // Both clicks return early, so neither text was ever set and only the joining comma
        // remains.
        assertEquals(", ", result());
        assertEquals(View.GONE, activity.findViewById(R.id.cardResult).getVisibility());
    }
}
