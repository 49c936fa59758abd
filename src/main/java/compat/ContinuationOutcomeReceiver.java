/*
 * Bridges an OutcomeReceiver callback to a suspended PendingTask. Whichever of onResult or onError
 * comes first resumes the task, with an error wrapped by Failures.create, and the inherited
 * AtomicBoolean flag turns every later callback into a no-op.
 */
package compat;

import android.os.OutcomeReceiver;

import awaiting.PendingTask;

import java.util.concurrent.atomic.AtomicBoolean;

import outcomes.Failures;

import tasks.Resumable;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Resumable continuation;

    public ContinuationOutcomeReceiver(PendingTask task) {
        super(false);
        this.continuation = task;
    }

    public final void onError(Throwable error) {
        // compareAndSet changes false to true only once, even when callbacks race on different
        // threads.
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(Failures.create(error));
        }
    }

    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
