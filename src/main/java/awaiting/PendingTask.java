/*
 * Lets one thread block until another hands over a single result or a wrapped error through
 * resumeWith.
 */
package awaiting;

import java.util.concurrent.CountDownLatch;

import outcomes.Failures;

import tasks.Resumable;

/**
 * A task a caller waits on until resumeWith gives its outcome.
 */
public final class PendingTask implements Resumable {
    /**
     * Count of one: the first resumeWith releases every waiter, and later countDown calls do
     * nothing.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private Object outcome;

    @Override
    public void resumeWith(Object result) {
        outcome = result;
        done.countDown();
    }

    /**
     * Waits for the outcome: returns the result, or throws the error a Failures wraps.
     */
    public Object await() throws Throwable {
        // Blocks with no timeout; an interrupt surfaces as InterruptedException.
        done.await();
        if (outcome instanceof Failures) {
            throw ((Failures) outcome).error;
        }
        return outcome;
    }
}
