/*
 * Concatenates three strings with no separator; a null part appears as the text null.
 */
package text;

public final class Joiner {
    private Joiner() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
