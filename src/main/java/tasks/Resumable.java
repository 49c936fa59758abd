/*
 * Callback for a pending outcome, used by PendingTask to release its waiters.
 */
package tasks;

/**
 * Something waiting for one outcome: a result, or an error wrapped by Failures.create.
 */
public interface Resumable {
    void resumeWith(Object result);
}
