package K;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for androidx.core's insets controller before API 30: the light status-bar flag on the
 * decor view.
 */
public final class A0_2 extends U0.h_2 {
    public final Window window;

    public A0_2(Window window, A1.f softwareKeyboardController) {
        this.window = window;
    }

    @Override
    public void G(boolean light) {
        View decorView = window.getDecorView();
        int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(light ? visibility | flag : visibility & ~flag);
    }
}
