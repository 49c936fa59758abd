package A1;

import android.view.View;

/**
 * Stand-in for androidx.core's soft-keyboard controller; only its constructor is called.
 */
public final class f {
    public final View view;

    public f(View view) {
        this.view = view;
    }
}
