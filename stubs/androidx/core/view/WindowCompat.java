package androidx.core.view;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for androidx.core's decor-fits-system-windows calls, from API 30 and before it.
 */
public final class WindowCompat {
    /**
     * Has no public setDecorFitsSystemWindows, which in androidx.core picks between these two by
     * SDK_INT.
     */
    private WindowCompat() {
    }

    public static final class Api30Impl {
        private Api30Impl() {
        }

        public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }

    /** Before API 30: the layout flags on the decor view. */
    public static final class Api16Impl {
        private Api16Impl() {
        }

        public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
            View decorView = window.getDecorView();
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            int visibility = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~flags : visibility | flags);
        }
    }
}
