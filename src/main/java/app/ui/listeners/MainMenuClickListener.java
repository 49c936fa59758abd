/*
 * Serves several MainActivity buttons with one listener, choosing its behaviour by the action
 * number given at construction. Action 0 reads age, weight and height from the binding and
 * computes BMR, TDEE, a calorie target and a macro split. It shows these in the result card, saves
 * them as "last_result" and appends them to a capped "history" array in the calc_prefs
 * preferences. Actions 1 to 3 open the profiles, history and goal screens, and any other value
 * opens settings.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import bindings.MainBinding;

import com.valnetia.caloriecalcpro.GoalActivity;
import com.valnetia.caloriecalcpro.HistoryActivity;
import com.valnetia.caloriecalcpro.MainActivity;
import com.valnetia.caloriecalcpro.ProfilesActivity;
import com.valnetia.caloriecalcpro.SettingsActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import parsing.DoubleParsing;
import parsing.IntParsing;

import runtime.Checks;

import tuples.Trio;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            MainActivity mainActivity = this.activity;
            String[] labels = MainActivity.activityLevelLabels;
            Checks.checkParameter("this$0", mainActivity);
            switch (this.action) {
                case 0: {
                    MainBinding binding = mainActivity.Binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    // All three numeric fields must parse; the first one that does not ends the
                    // click silently, leaving the result card and stored data untouched.
                    Integer age = IntParsing.toIntOrNull(binding.ageInput.getText().toString());
                    if (age == null) {
                        return;
                    }
                    int ageValue = age;
                    Double weight = DoubleParsing.toDoubleOrNull(binding.weightInput.getText().toString());
                    if (weight == null) {
                        return;
                    }
                    double weightKg = weight;
                    Double height = DoubleParsing.toDoubleOrNull(binding.heightInput.getText().toString());
                    if (height == null) {
                        return;
                    }
                    double heightCm = height;
                    boolean male = binding.maleRadio.isChecked();
                    // Convert pounds to kilograms and inches to centimetres when imperial units are selected
                    if (!binding.weightMetric.isChecked()) {
                        // Example: 154 lb becomes 154 × 0.453592 ≈ 69.85 kg, and the converted
                        // values are also what gets stored as weight_kg and height_cm.
                        weightKg *= 0.453592;
                    }
                    if (!binding.heightMetric.isChecked()) {
                        heightCm *= 2.54;
                    }
                    // Basal metabolic rate
                    double bmr;
                    // Example for a male aged 30, 70 kg, 175 cm: 1093.75 + 700 − 150 + 5 = 1648.75
                    // kcal; the female formula differs only in subtracting 161 instead of adding
                    // 5.
                    if (male) {
                        bmr = 6.25 * heightCm + 10 * weightKg - ageValue * 5 + 5;
                    } else {
                        bmr = 6.25 * heightCm + 10 * weightKg - 5 * ageValue - 161;
                    }
                    // The spinner position indexes activityMultipliers, so the array must have one
                    // entry per spinner item.
                    double tdee = MainActivity.activityMultipliers[binding.activitySpinner.getSelectedItemPosition()] * bmr;
                    int goalPosition = binding.goalSpinner.getSelectedItemPosition();
                    double target;
                    // Position 0 lowers the target by 500 kcal, position 2 raises it by 500, and
                    // any other position keeps TDEE as the target.
                    if (goalPosition == 0) {
                        target = tdee - 500;
                    } else if (goalPosition == 2) {
                        target = 500 + tdee;
                    } else {
                        target = tdee;
                    }
                    // Protein, carbs and fat shares of the target calories
                    Trio split;
                    if (goalPosition == 0) {
                        split = new Trio(0.4, 0.4, 0.2);
                    } else if (goalPosition == 2) {
                        split = new Trio(0.3, 0.5, 0.2);
                    } else {
                        split = new Trio(0.4, 0.3, 0.3);
                    }
                    double proteinShare = ((Number) split.first).doubleValue();
                    double carbsShare = ((Number) split.second).doubleValue();
                    double fatShare = ((Number) split.third).doubleValue();
                    // Protein and carbs are divided by 4 kcal per gram and fat by 9. For a 2000
                    // kcal target at position 0, that gives 200 g protein, 200 g carbs and 2000 ×
                    // 0.2 / 9 ≈ 44 g fat after truncation.
                    int protein = (int) (proteinShare * target / 4.0);
                    int carbs = (int) (carbsShare * target / 4.0);
                    int fat = (int) (fatShare * target / 9.0);
                    // The int casts truncate toward zero, so shown and stored values drop their
                    // fractions, for example 1648.75 shows as "1648 kcal".
                    int bmrValue = (int) bmr;
                    binding.bmrText.setText(bmrValue + " kcal");
                    int tdeeValue = (int) tdee;
                    binding.tdeeText.setText(tdeeValue + " kcal");
                    int targetValue = (int) target;
                    binding.targetText.setText(String.valueOf(targetValue));
                    binding.proteinText.setText(protein + " g");
                    binding.carbsText.setText(carbs + " g");
                    binding.fatText.setText(fat + " g");
                    // 0 is View.VISIBLE, so the result card appears only once a calculation has
                    // got this far.
                    binding.resultCard.setVisibility(0);
                    String sex = male ? "Male" : "Female";
                    // goalLabels is indexed by the same spinner position as the split above.
                    String goal = MainActivity.goalLabels[goalPosition];
                    SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("calc_prefs", 0);
                    // Locale.US keeps the stored date in fixed ASCII digits whatever the device
                    // locale. profile_name here is always "Quick calc", the same label
                    // HistoryAdapter falls back to.
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
                    JSONObject result = new JSONObject();
                    result.put("date", date);
                    result.put("bmr", bmrValue);
                    result.put("tdee", tdeeValue);
                    result.put("target", targetValue);
                    result.put("protein", protein);
                    result.put("carbs", carbs);
                    result.put("fat", fat);
                    result.put("age", ageValue);
                    result.put("sex", sex);
                    result.put("weight_kg", weightKg);
                    result.put("height_cm", heightCm);
                    result.put("goal", goal);
                    result.put("profile_name", "Quick calc");
                    // last_result holds only the newest calculation and is overwritten on each
                    // run, while the same object is also appended to history below.
                    sharedPreferences.edit().putString("last_result", result.toString()).apply();
                    String stored = sharedPreferences.getString("history", "[]");
                    String historyJson = stored != null ? stored : "[]";
                    JSONArray history;
                    try {
                        // Stored history that fails to parse is replaced by an empty array, so
                        // this save drops the old entries and keeps only the new result.
                        history = new JSONArray(historyJson);
                    } catch (Exception e) {
                        history = new JSONArray();
                    }
                    history.put(result);
                    // Keep only the 50 most recent entries
                    JSONArray trimmed = new JSONArray();
                    // Example: 51 entries after the append give start 1, so indexes 1 to 50 are
                    // copied and the oldest is dropped; with 50 or fewer entries, start is 0 and
                    // all are kept.
                    int start = Math.max(0, history.length() - 50);
                    int length = history.length();
                    for (; start < length; start++) {
                        trimmed.put(history.get(start));
                    }
                    sharedPreferences.edit().putString("history", trimmed.toString()).apply();
                    return;
                }
                case 1:
                    mainActivity.startActivity(new Intent(mainActivity, (Class<?>) ProfilesActivity.class));
                    return;
                case 2:
                    mainActivity.startActivity(new Intent(mainActivity, (Class<?>) HistoryActivity.class));
                    return;
                case 3:
                    mainActivity.startActivity(new Intent(mainActivity, (Class<?>) GoalActivity.class));
                    return;
                default:
                    mainActivity.startActivity(new Intent(mainActivity, (Class<?>) SettingsActivity.class));
                    return;
            }
        } catch (Throwable t) {
            // JSONObject.put declares the checked JSONException; rethrow lets it propagate
            // unchanged from an onClick that declares no exceptions.
            throw rethrow(t);
        }
    }

    // Rethrows checked JSON exceptions unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable is thrown as it is.
        // The RuntimeException return type only lets callers write "throw rethrow(t)"; nothing is
        // ever returned.
        throw (T) thrown;
    }
}
