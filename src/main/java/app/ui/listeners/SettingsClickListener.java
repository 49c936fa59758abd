/*
 * Serves three kinds of click with one listener, chosen by action; what owner and extra hold
 * depends on that choice. Actions 0 and 1 pass a ProfileViewHolder's adapter position to
 * ProfilesAdapter's onEdit or onDelete callback. Any other action saves the units, language and
 * theme chosen in SettingsActivity's radio groups to the given SharedPreferences. It then applies
 * the theme's night mode, shows a toast and closes the activity.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.valnetia.caloriecalcpro.R;
import com.valnetia.caloriecalcpro.SettingsActivity;

import bindings.SettingsBinding;

import runtime.Checks;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Holds a ProfilesAdapter for actions 0 and 1 and a SettingsActivity otherwise; the wrong type
     * fails its cast only when clicked.
     */
    public final Object owner;
    /**
     * Holds a ProfileViewHolder for actions 0 and 1, and otherwise the SharedPreferences to write.
     */
    public final Object extra;
    public final int action;

    public SettingsClickListener(Object owner, int action, Object extra) {
        this.action = action;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int noPosition = -1;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (this.action) {
            case 0: {
                ProfilesAdapter adapter = (ProfilesAdapter) owner;
                Checks.checkParameter("this$0", adapter);
                RecyclerView.ViewHolder holder = (ProfileViewHolder) extra;
                Checks.checkParameter("$h", holder);
                RecyclerView recyclerView = holder.ownerRecyclerView;
                // A holder not attached to a RecyclerView gives -1, which is still passed on, so
                // onEdit and onDelete receive -1 in that case.
                Integer position = recyclerView != null ? recyclerView.getAdapterPositionInRecyclerView(holder) : noPosition;
                adapter.onEdit.invoke(position);
                return;
            }
            case 1: {
                ProfilesAdapter adapter = (ProfilesAdapter) owner;
                Checks.checkParameter("this$0", adapter);
                RecyclerView.ViewHolder holder = (ProfileViewHolder) extra;
                Checks.checkParameter("$h", holder);
                RecyclerView recyclerView = holder.ownerRecyclerView;
                Integer position = recyclerView != null ? recyclerView.getAdapterPositionInRecyclerView(holder) : noPosition;
                adapter.onDelete.invoke(position);
                return;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) owner;
                Checks.checkParameter("this$0", activity);
                // Any other selection, or none, saves "metric".
                String units = ((RadioGroup) activity.binding.unitsGroup).getCheckedRadioButtonId() == R.id.radioImperial ? "imperial" : "metric";
                SettingsBinding binding = activity.binding;
                int langId = ((RadioGroup) binding.languageGroup).getCheckedRadioButtonId();
                // The English button maps to "en" and the French one to "fr"; any other selection,
                // or none, maps to "auto".
                String lang = langId == R.id.radioEn ? "en" : langId == R.id.radioFr ? "fr" : "auto";
                SettingsBinding binding2 = activity.binding;
                String theme;
                int themeId = ((RadioGroup) binding2.themeGroup).getCheckedRadioButtonId();
                if (themeId == R.id.radioLight) {
                    theme = "light";
                } else if (themeId == R.id.radioDark) {
                    theme = "dark";
                } else {
                    theme = "system";
                }
                ((SharedPreferences) extra).edit().putString("units", units).putString("lang", lang).putString("theme", theme).apply();
                // apply() writes the preferences in the background, while the night mode change
                // takes effect at once; any value other than "light" or "dark" follows the system.
                if (Checks.areEqual(theme, "light")) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                } else if (Checks.areEqual(theme, "dark")) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                }
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, "Saved", 0).show();
                activity.finish();
                return;
            }
        }
    }
}
