package U0;

/**
 * Stand-in for androidx.core's insets controller base.
 */
public abstract class h_2 {
    /** Dark status-bar icons for a light status bar when true. */
    public abstract void G(boolean light);
}
