package K;

import android.view.Window;

/**
 * Stand-in for androidx.core's decor-fits-system-windows call from API 30.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static void a(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
