/*
 * Parses whole numbers, returning null for spaces, decimals, values beyond the int range or null
 * text.
 */
package parsing;

public final class IntParsing {
    private IntParsing() {
    }

    /** Null for empty or unparsable text. */
    public static Integer toIntOrNull(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
