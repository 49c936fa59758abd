/*
 * Groups the main calculator screen's views: the inputs for age, height, weight, sex, activity and
 * goal, the buttons that calculate or open the other screens, and the card of results.
 */
package bindings;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/**
 * The main screen's views, looked up once in MainActivity.onCreate.
 */
public final class MainBinding {
    public final LinearLayout root;
    public final AdView adView;
    /**
     * Calculate reads the inputs; the other four buttons each start their own screen.
     */
    public final Button calculateButton;
    public final Button goalButton;
    public final Button historyButton;
    public final Button profilesButton;
    public final Button settingsButton;
    /**
     * Stays hidden until a calculation with valid inputs.
     */
    public final LinearLayout resultCard;
    public final EditText ageInput;
    public final EditText heightInput;
    public final EditText weightInput;
    /**
     * Unit choices for height and weight; imperial inputs are converted to centimetres and
     * kilograms before the formula.
     */
    public final RadioButton heightMetric;
    public final RadioButton weightMetric;
    public final RadioButton maleRadio;
    /**
     * Selections index fixed lists; the goal defaults to the maintain entry between lose and gain.
     */
    public final Spinner activitySpinner;
    public final Spinner goalSpinner;
    /**
     * BMR and TDEE show with a kcal suffix, the target as a bare number and the three macros in
     * grams.
     */
    public final TextView bmrText;
    public final TextView carbsText;
    public final TextView fatText;
    public final TextView proteinText;
    public final TextView targetText;
    public final TextView tdeeText;

    public MainBinding(LinearLayout root, AdView adView, Button calculateButton, Button goalButton,
            Button historyButton, Button profilesButton, Button settingsButton, LinearLayout resultCard,
            EditText ageInput, EditText heightInput, EditText weightInput, RadioButton heightMetric,
            RadioButton weightMetric, RadioButton maleRadio, Spinner activitySpinner, Spinner goalSpinner,
            TextView bmrText, TextView carbsText, TextView fatText, TextView proteinText, TextView targetText,
            TextView tdeeText) {
        this.root = root;
        this.adView = adView;
        this.calculateButton = calculateButton;
        this.goalButton = goalButton;
        this.historyButton = historyButton;
        this.profilesButton = profilesButton;
        this.settingsButton = settingsButton;
        this.resultCard = resultCard;
        this.ageInput = ageInput;
        this.heightInput = heightInput;
        this.weightInput = weightInput;
        this.heightMetric = heightMetric;
        this.weightMetric = weightMetric;
        this.maleRadio = maleRadio;
        this.activitySpinner = activitySpinner;
        this.goalSpinner = goalSpinner;
        this.bmrText = bmrText;
        this.carbsText = carbsText;
        this.fatText = fatText;
        this.proteinText = proteinText;
        this.targetText = targetText;
        this.tdeeText = tdeeText;
    }
}
