package K;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stand-in for androidx.core's insets controller from API 30.
 */
public final class C0_2 extends U0.h_2 {
    public final WindowInsetsController controller;
    public Window f;

    public C0_2(WindowInsetsController controller, A1.f softwareKeyboardController) {
        this.controller = controller;
    }

    @Override
    public void G(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
