package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stand-in for androidx.core's insets controller: the base and its API 30 and pre-30 forms.
 */
public final class WindowInsetsControllerCompat {
    private WindowInsetsControllerCompat() {
    }

    public abstract static class Impl {
        /** Dark status-bar icons for a light status bar when true. */
        public abstract void setAppearanceLightStatusBars(boolean light);
    }

    /** Before API 30: the light status-bar flag on the decor view. */
    public static final class Impl23 extends Impl {
        public final Window window;

        public Impl23(Window window, SoftwareKeyboardControllerCompat softwareKeyboardController) {
            this.window = window;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean light) {
            View decorView = window.getDecorView();
            int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            int visibility = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(light ? visibility | flag : visibility & ~flag);
        }
    }

    public static final class Impl30 extends Impl {
        public final WindowInsetsController controller;
        public Window window;

        public Impl30(WindowInsetsController controller, SoftwareKeyboardControllerCompat softwareKeyboardController) {
            this.controller = controller;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean light) {
            int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            controller.setSystemBarsAppearance(light ? flag : 0, flag);
        }
    }
}
