/*
 * Exercises BuildChecks' SDK and codename comparisons, and ContinuationOutcomeReceiver, which
 * hands a result or an error to a PendingTask that a caller awaits.
 */
package compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import awaiting.PendingTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {
    @Test
    public void versionChecksHoldOnSdk35() {
        assertTrue(BuildChecks.isAndroidSOrLater());
        assertTrue(BuildChecks.isAndroidTiramisuOrLater());
    }

    @Test
    public void codenameComparison() {
        // By these cases the comparison ignores case, puts S before TIRAMISU, and answers false
        // for the pair "A" and "REL".
        assertTrue(BuildChecks.isCodenameAtLeast("S", "TIRAMISU"));
        assertTrue(BuildChecks.isCodenameAtLeast("Tiramisu", "tiramisu"));
        assertFalse(BuildChecks.isCodenameAtLeast("TIRAMISU", "S"));
        assertFalse(BuildChecks.isCodenameAtLeast("A", "REL"));
    }

    @Test
    public void firstOutcomeWins() throws Throwable {
        // Only the first outcome delivered to a receiver counts. A second result or a later error
        // is dropped, and await returns the first value.
        PendingTask twice = new PendingTask();
        ContinuationOutcomeReceiver receiver = new ContinuationOutcomeReceiver(twice);
        receiver.onResult("first");
        receiver.onResult("second");
        assertEquals("first", twice.await());

        PendingTask errorAfter = new PendingTask();
        receiver = new ContinuationOutcomeReceiver(errorAfter);
        receiver.onResult("result");
        receiver.onError(new IllegalStateException());
        assertEquals("result", errorAfter.await());
    }

    @Test
    public void errorReachesTheWaitingCaller() throws InterruptedException {
        PendingTask task = new PendingTask();
        IllegalStateException error = new IllegalStateException();
        Throwable[] caught = new Throwable[1];
        // The waiter may or may not already be blocked in await when the error arrives. Either
        // way, await must rethrow that same exception object.
        Thread waiter = new Thread(() -> {
            try {
                task.await();
            } catch (Throwable t) {
                caught[0] = t;
            }
        });
        waiter.start();
        new ContinuationOutcomeReceiver(task).onError(error);
        // join also makes the waiter's write to caught visible to this thread before the assertion
        // reads it.
        waiter.join();
        assertSame(error, caught[0]);
    }
}
