/*
 * Supplies threads that set their own priority before running the task.
 */
package font;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes threads named name that run at the process thread priority priority (10 is
 * Process.THREAD_PRIORITY_BACKGROUND).
 */
public final class FontThreadFactory implements ThreadFactory {
    public String name;
    public int priority;

    @Override
    public Thread newThread(Runnable runnable) {
        // Read once per thread, so later changes to the field leave threads already made
        // unaffected.
        int priority = this.priority;
        return new Thread(() -> {
            // Set inside the new thread because this call changes the priority of the calling
            // thread.
            Process.setThreadPriority(priority);
            runnable.run();
        }, name);
    }
}
