/*
 * Pairs a provider status with the rows it returned.
 */
package font;

/**
 * A provider's answer: status 0 with its font rows, or 1 (wrong certificates) with none.
 */
public final class FontFetchResult {
    public final int statusCode;
    /**
     * Null on status 1; an empty array when status 0 matched nothing.
     */
    public final FontEntry[] fonts;

    public FontFetchResult(int statusCode, FontEntry[] fonts) {
        this.statusCode = statusCode;
        this.fonts = fonts;
    }
}
