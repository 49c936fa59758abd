package androidx.core.view;

import android.view.View;

/**
 * Stand-in for androidx.core's soft-keyboard controller; only its constructor is called.
 */
public final class SoftwareKeyboardControllerCompat {
    public final View view;

    /**
     * Has no show or hide, unlike androidx.core's controller.
     */
    public SoftwareKeyboardControllerCompat(View view) {
        this.view = view;
    }
}
