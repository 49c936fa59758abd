/*
 * Carries the outcome of loading a font as one value.
 */
package font;

import android.graphics.Typeface;

/**
 * A loaded typeface (code 0), or no typeface and the failure code.
 */
public final class TypefaceOutcome {
    public final Typeface typeface;
    public final int code;

    public TypefaceOutcome(Typeface typeface) {
        this.typeface = typeface;
        this.code = 0;
    }

    /**
     * Any code, 0 included, leaves typeface null.
     */
    public TypefaceOutcome(int code) {
        this.typeface = null;
        this.code = code;
    }
}
