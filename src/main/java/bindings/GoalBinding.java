/*
 * Holds the goal screen's views so the plan action reads its inputs and writes its results without
 * repeated lookups.
 */
package bindings;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/**
 * The goal screen's views.
 */
public final class GoalBinding {
    public final LinearLayout root;
    public final AdView adView;
    public final Button planButton;
    /**
     * Made visible only after a plan with valid inputs.
     */
    public final LinearLayout resultCard;
    public final EditText currentWeightInput;
    public final EditText targetWeightInput;
    /**
     * Must parse to an int above 0, or the plan shows nothing.
     */
    public final EditText weeksInput;
    /**
     * Checked means both weights are in kilograms; unchecked treats them as pounds and converts
     * them for the calorie figure.
     */
    public final RadioButton kgRadio;
    /**
     * Receives whole kcal per day, truncated toward zero.
     */
    public final TextView dailyChangeText;
    public final TextView weeklyChangeText;

    public GoalBinding(LinearLayout root, AdView adView, Button planButton, LinearLayout resultCard,
            EditText currentWeightInput, EditText targetWeightInput, EditText weeksInput, RadioButton kgRadio,
            TextView dailyChangeText, TextView weeklyChangeText) {
        this.root = root;
        this.adView = adView;
        this.planButton = planButton;
        this.resultCard = resultCard;
        this.currentWeightInput = currentWeightInput;
        this.targetWeightInput = targetWeightInput;
        this.weeksInput = weeksInput;
        this.kgRadio = kgRadio;
        this.dailyChangeText = dailyChangeText;
        this.weeklyChangeText = weeklyChangeText;
    }
}
