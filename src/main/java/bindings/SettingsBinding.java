/*
 * Groups the settings screen's three choice groups and the save button, built only after every
 * view is found.
 */
package bindings;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

/**
 * The settings screen's views.
 */
public final class SettingsBinding {
    public final LinearLayout root;
    /**
     * Each group has exactly one checked button after onCreate, picked from the stored preference.
     */
    public final RadioGroup unitsGroup;
    public final RadioGroup languageGroup;
    public final RadioGroup themeGroup;
    public final Button saveButton;

    public SettingsBinding(LinearLayout root, RadioGroup unitsGroup, RadioGroup languageGroup, RadioGroup themeGroup,
            Button saveButton) {
        this.root = root;
        this.unitsGroup = unitsGroup;
        this.languageGroup = languageGroup;
        this.themeGroup = themeGroup;
        this.saveButton = saveButton;
    }
}
