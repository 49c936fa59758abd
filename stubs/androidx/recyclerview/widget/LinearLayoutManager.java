package androidx.recyclerview.widget;

/**
 * Stand-in for androidx's LinearLayoutManager: keeps the orientation (1 = vertical).
 */
public class LinearLayoutManager {
    public final int orientation;

    /**
     * Takes no Context, unlike androidx's LinearLayoutManager constructors.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
