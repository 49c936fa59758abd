/*
 * Wraps a Throwable so it can travel through resumeWith; instances come only from create.
 */
package outcomes;

/**
 * An error passed as an outcome, so a Resumable can tell it from a result.
 */
public final class Failures {
    public final Throwable error;

    private Failures(Throwable error) {
        this.error = error;
    }

    public static Failures create(Throwable error) {
        return new Failures(error);
    }
}
