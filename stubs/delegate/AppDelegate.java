package delegate;

/**
 * Stand-in for AppCompat's default night mode: keeps the mode that e.f applies to screens created
 * after it is set.
 */
public final class AppDelegate {
    public static int nightMode = -1;

    private AppDelegate() {
    }

    public static void setNightMode(int mode) {
        nightMode = mode;
    }
}
