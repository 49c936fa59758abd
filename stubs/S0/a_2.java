package S0;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for ViewBinding's child lookup.
 */
public final class a_2 {
    private a_2() {
    }

    /** The first view with that id below root when root is a ViewGroup, else null. */
    public static View p(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
