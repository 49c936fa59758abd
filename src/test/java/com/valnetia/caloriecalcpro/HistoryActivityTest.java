/*
 * Seeds stored history before the screen starts, then checks the order and text of the rows and
 * that clearing happens only on the confirm button. The dialog is reached through Robolectric's
 * record of the latest alert, and its buttons are clicked directly.
 */
package com.valnetia.caloriecalcpro;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    /**
     * Two entries stored oldest first; only the second has a profile name.
     */
    private static final String HISTORY = "[{\"date\":\"2026-01-01 08:00\",\"goal\":\"Maintain\",\"target\":2555},"
            + "{\"date\":\"2026-01-02 08:00\",\"profile_name\":\"Ann\",\"goal\":\"Lose weight (-500 kcal)\",\"target\":1800}]";

    private HistoryActivity open() {
        // Written before the activity is built, so onCreate already sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences("calc_prefs", 0).edit()
                .putString("history", HISTORY).apply();
        return Robolectric.buildActivity(HistoryActivity.class).setup().get();
    }

    private static String row(HistoryActivity activity, int position) {
        View row = ((ViewGroup) activity.findViewById(R.id.list)).getChildAt(position);
        return ((TextView) row.findViewById(R.id.historyDate)).getText() + " | "
                + ((TextView) row.findViewById(R.id.historyProfile)).getText() + " | "
                + ((TextView) row.findViewById(R.id.historyTarget)).getText();
    }

    /**
     * The main looper is idled so that work posted by the button click runs before the assertions.
     */
    private static void answerClear(HistoryActivity activity, int button) {
        activity.findViewById(R.id.btnClearHistory).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsNewestFirst() {
        HistoryActivity activity = open();
        // Stored order is reversed on screen, and the profile column joins name and goal with a
        // middle dot.
        assertEquals("2026-01-02 08:00 | Ann · Lose weight (-500 kcal) | 1800", row(activity, 0));
        // An entry with no profile name is labelled Quick calc.
        assertEquals("2026-01-01 08:00 | Quick calc · Maintain | 2555", row(activity, 1));
        assertEquals(View.GONE, activity.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void clearAfterConfirmEmptiesListAndStore() {
        HistoryActivity activity = open();
        answerClear(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.list)).getChildCount());
        // Clearing stores an empty JSON array rather than removing the key.
        assertEquals("[]", activity.getSharedPreferences("calc_prefs", 0).getString("history", null));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void cancelKeepsHistory() {
        HistoryActivity activity = open();
        answerClear(activity, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.list)).getChildCount());
        // Cancel leaves the stored string unchanged, character for character.
        assertEquals(HISTORY, activity.getSharedPreferences("calc_prefs", 0).getString("history", null));
    }
}
