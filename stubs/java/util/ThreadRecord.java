// Stand-in for the consent SDK's worker-thread record (not served).
package util;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadRecord {
    /** Number of the next worker thread. */
    public final AtomicInteger counter = new AtomicInteger(1);
    /** The newest worker thread. */
    public WeakReference<Thread> thread;
}
