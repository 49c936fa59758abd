package androidx.appcompat.app;

/**
 * Stand-in for AppCompat's default night mode: keeps the mode that AppCompatActivity applies to
 * screens created after it is set.
 */
public final class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static int defaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    private AppCompatDelegate() {
    }

    /**
     * Stores any int and leaves open screens alone. AppCompat rejects unknown modes and reapplies
     * a changed mode to active activities.
     */
    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }
}
