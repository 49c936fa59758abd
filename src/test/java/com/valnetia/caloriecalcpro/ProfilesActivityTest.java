/*
 * Drives ProfilesActivity under Robolectric through its list, buttons and profile dialog, and
 * checks both the rows it shows and the JSON array it writes to the "profiles" key of
 * "calc_prefs". The helpers share one flow. open seeds that key and launches the screen. save
 * fills in and confirms whichever dialog is showing. row reads one list row as "name / detail".
 * stored reads the saved JSON back so it can be compared with what the screen shows.
 */
package com.valnetia.caloriecalcpro;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProfilesActivityTest {
    /**
     * A null argument leaves preferences untouched, so the screen starts with no stored profiles.
     * The write must come before buildActivity, because the tests with seeded data expect their
     * rows to be there as soon as setup returns.
     */
    private ProfilesActivity open(String stored) {
        if (stored != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("calc_prefs", 0).edit()
                    .putString("profiles", stored).apply();
        }
        return Robolectric.buildActivity(ProfilesActivity.class).setup().get();
    }

    /**
     * Acts on the latest dialog, so a click that opens the profile dialog must come first. Idling
     * the main looper then runs anything the click posted before the caller asserts on the list.
     */
    private static void save(String name, String age, int sexId) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        ((EditText) dialog.findViewById(R.id.etAge)).setText(age);
        ((RadioGroup) dialog.findViewById(R.id.groupSex)).check(sexId);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String row(ProfilesActivity activity, int position) {
        View row = ((ViewGroup) activity.findViewById(R.id.list)).getChildAt(position);
        return ((TextView) row.findViewById(R.id.profileName)).getText() + " / "
                + ((TextView) row.findViewById(R.id.profileDetail)).getText();
    }

    private static String stored(ProfilesActivity activity) {
        return activity.getSharedPreferences("calc_prefs", 0).getString("profiles", null);
    }

    @Test
    public void addShowsAndStoresProfile() throws Exception {
        ProfilesActivity activity = open(null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmpty).getVisibility());
        activity.findViewById(R.id.btnAddProfile).performClick();
        save("Ann", "41", R.id.sexF);
        assertEquals("Ann / 41 · Female", row(activity, 0));
        assertEquals(View.GONE, activity.findViewById(R.id.tvEmpty).getVisibility());
        JSONObject profile = new JSONArray(stored(activity)).getJSONObject(0);
        assertEquals("Ann", profile.getString("name"));
        assertEquals("Female", profile.getString("sex"));
    }

    @Test
    public void blankNameAndBadAgeTakeDefaults() {
        ProfilesActivity activity = open("[{\"name\":\"Ann\",\"age\":41,\"sex\":\"Female\"}]");
        activity.findViewById(R.id.btnAddProfile).performClick();
        save(" ", "abc", R.id.sexM);
        // With one profile already stored, the new row is the second one. Its blank name becomes
        // "Profile 2", and the unparsable age "abc" falls back to 30.
        assertEquals("Profile 2 / 30 · Male", row(activity, 1));
    }

    @Test
    public void editReplacesInPlace() throws Exception {
        ProfilesActivity activity = open("[{\"name\":\"Ann\",\"age\":41,\"sex\":\"Female\"},{\"name\":\"Bob\",\"age\":50,\"sex\":\"Male\"}]");
        ((ViewGroup) activity.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.editProfileBtn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The edit dialog must open prefilled from the clicked row's profile, including its
        // checked sex button.
        assertEquals("Ann", ((EditText) dialog.findViewById(R.id.etName)).getText().toString());
        assertEquals(R.id.sexF, ((RadioGroup) dialog.findViewById(R.id.groupSex)).getCheckedRadioButtonId());
        save("Anna", "42", R.id.sexF);
        assertEquals("Anna / 42 · Female", row(activity, 0));
        assertEquals("Bob / 50 · Male", row(activity, 1));
        JSONArray profiles = new JSONArray(stored(activity));
        // The count stays at two, so the edited profile replaced the first entry in place instead
        // of being appended.
        assertEquals(2, profiles.length());
        assertEquals("Anna", profiles.getJSONObject(0).getString("name"));
    }

    @Test
    public void deleteRemovesRowAndStoredProfile() {
        ProfilesActivity activity = open("[{\"name\":\"Ann\",\"age\":41,\"sex\":\"Female\"}]");
        ((ViewGroup) activity.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.deleteProfileBtn).performClick();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.list)).getChildCount());
        // Deleting the last profile stores an empty array rather than removing the key.
        assertEquals("[]", stored(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmpty).getVisibility());
    }
}
