/*
 * Saves the profile dialog's fields when its button is clicked. It builds a JSONObject of name,
 * age and sex, and either replaces the profile at index or appends it to
 * ProfilesActivity.profiles. It then notifies the adapter of that single change, persists the list
 * and refreshes the empty-state view.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnetia.caloriecalcpro.ProfilesActivity;
import com.valnetia.caloriecalcpro.R;

import java.util.ArrayList;

import org.json.JSONObject;

import parsing.IntParsing;

import runtime.Checks;

import strings.Concat;

public final class ProfileSaveListener implements DialogInterface.OnClickListener {
    public final EditText ageInput;
    public final ProfilesActivity activity;
    /**
     * A value of 0 or more is the position of the profile being edited; a negative value means a
     * new profile is added.
     */
    public final int index;
    public final EditText nameInput;
    public final RadioGroup sexGroup;

    public ProfileSaveListener(EditText editText, EditText editText2, RadioGroup radioGroup, int index, ProfilesActivity profilesActivity) {
        this.activity = profilesActivity;
        this.nameInput = editText;
        this.ageInput = editText2;
        this.sexGroup = radioGroup;
        this.index = index;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            ProfilesActivity profilesActivity = this.activity;
            Checks.checkParameter("this$0", profilesActivity);
            String name = this.nameInput.getText().toString();
            Checks.checkParameter("<this>", name);
            ArrayList arrayList = profilesActivity.profiles;
            // A blank name falls back to a numbered default
            boolean blank = true;
            // An empty name, or one made only of whitespace or space characters, counts as blank;
            // for example, with two profiles stored, a blank name becomes "Profile 3".
            for (int position = 0; position < name.length(); position++) {
                char charAt = name.charAt(position);
                if (!Character.isWhitespace(charAt) && !Character.isSpaceChar(charAt)) {
                    blank = false;
                    break;
                }
            }
            if (blank) {
                name = Concat.of("Profile ", arrayList.size() + 1);
            }
            Integer age = IntParsing.toIntOrNull(this.ageInput.getText().toString());
            // An age that does not parse as an integer is saved as 30.
            int ageValue = age != null ? age.intValue() : 30;
            // Only the sexF button gives "Female"; any other checked button, or none, gives
            // "Male".
            String sex = this.sexGroup.getCheckedRadioButtonId() == R.id.sexF ? "Female" : "Male";
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("name", name);
            jSONObject.put("age", ageValue);
            jSONObject.put("sex", sex);
            int position = this.index;
            if (position >= 0) {
                // The index must lie within the list, since ArrayList.set throws otherwise; only
                // that one item is reported as changed, so only its row rebinds.
                arrayList.set(position, jSONObject);
                RecyclerView.Adapter adapter = profilesActivity.adapter;
                if (adapter != null) {
                    adapter.observable.notifyItemRangeChanged(position, 1);
                } else {
                    Checks.throwUninitialized("adapter");
                    throw null;
                }
            } else {
                arrayList.add(jSONObject);
                RecyclerView.Adapter adapter = profilesActivity.adapter;
                if (adapter != null) {
                    // After the add, the new profile is the last element, at position size − 1.
                    adapter.observable.notifyItemInserted(arrayList.size() - 1);
                } else {
                    Checks.throwUninitialized("adapter");
                    throw null;
                }
            }
            // A missing adapter ends the click before the profiles are saved or the empty view is
            // refreshed.
            profilesActivity.saveProfiles();
            profilesActivity.updateEmptyView();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked JSON exceptions unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
