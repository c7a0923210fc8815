// Stand-in for a library Runnable wrapper that sets the thread's priority (not served).
package tasks;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public PriorityRunnable(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 runs the work at background priority.
        if (kind == 0) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }
        runnable.run();
    }
}
