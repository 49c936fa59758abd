/*
 * Parses decimal text, returning null instead of throwing; surrounding spaces are allowed, and
 * null text still throws.
 */
package parsing;

public final class DoubleParsing {
    private DoubleParsing() {
    }

    /** Null for empty or unparsable text. */
    public static Double toDoubleOrNull(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
