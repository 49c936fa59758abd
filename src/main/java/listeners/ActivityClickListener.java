/*
 * Handles clicks for three screens, choosing the work by the action code and casting owner to that
 * screen. The goal plan reads three fields, converts pounds to kilograms for the calorie figure
 * only and fills the result card. Clear only opens a confirmation dialog, and its positive button
 * does the clearing.
 */
package listeners;

import android.app.AlertDialog;
import android.view.View;

import app.ui.listeners.HistoryClearListener;

import bindings.GoalBinding;

import com.valnetia.caloriecalcpro.GoalActivity;
import com.valnetia.caloriecalcpro.HistoryActivity;
import com.valnetia.caloriecalcpro.ProfilesActivity;
import com.valnetia.caloriecalcpro.R;

import java.util.Locale;

import parsing.DoubleParsing;
import parsing.IntParsing;

/**
 * Action 3 plans a weight goal on GoalActivity, 4 asks before clearing HistoryActivity's list, and
 * any other value opens ProfilesActivity's add dialog.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public ActivityClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 3: {
                // Owner must be a GoalActivity here; its binding field is named Binding.
                GoalBinding binding = ((GoalActivity) this.owner).Binding;
                // Any empty or unparsable field, or weeks not above 0, returns with nothing shown.
                Double current = DoubleParsing.toDoubleOrNull(binding.currentWeightInput.getText().toString());
                Double target = DoubleParsing.toDoubleOrNull(binding.targetWeightInput.getText().toString());
                Integer weeks = IntParsing.toIntOrNull(binding.weeksInput.getText().toString());
                if (current == null || target == null || weeks == null || weeks <= 0) {
                    return;
                }
                boolean metric = binding.kgRadio.isChecked();
                double change = target - current;
                // 0.453592 kg per pound; the weekly figure below stays in the user's unit.
                double changeKg = metric ? change : change * 0.453592;
                // 7700 kcal per kg of body weight, spread over every day of the plan.
                int dailyChange = (int) (changeKg * 7700 / (weeks * 7));
                // Example: 80 to 75 kg over 10 weeks gives -5 × 7700 / 70 = -550. The int cast
                // truncates toward zero, so 10 lb over 20 weeks gives 34926.6 / 140 = 249.5 and
                // shows 249.
                binding.dailyChangeText.setText(dailyChange + " kcal/day");
                // Locale.US keeps a dot as the decimal mark; 80 to 75 over 10 weeks prints -0.5
                // kg/week.
                binding.weeklyChangeText.setText(String.format(Locale.US, "%.1f %s/week", change / weeks,
                        metric ? "kg" : "lb"));
                binding.resultCard.setVisibility(View.VISIBLE);
                return;
            }
            case 4: {
                HistoryActivity activity = (HistoryActivity) this.owner;
                // Cancel has no listener, so it only dismisses the dialog.
                new AlertDialog.Builder(activity).setMessage(R.string.clear_history_question)
                        .setPositiveButton(R.string.clear, new HistoryClearListener(activity))
                        .setNegativeButton(R.string.cancel, null).show();
                return;
            }
            default:
                ((ProfilesActivity) this.owner).showProfileDialog(null, -1);
        }
    }
}
