/*
 * Throws NullPointerException, with a message naming the value, when a required argument or
 * expression is null, and offers an equality test that tolerates null.
 */
package runtime;

/**
 * Null and equality checks shared by the screens and listeners.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkExpression(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Throws; callers write {@code throw null;} after it. */
    public static void throwUninitialized(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; otherwise the first value's own equals decides, so a null first
        // with a non-null second gives false.
        return first == null ? second == null : first.equals(second);
    }
}
