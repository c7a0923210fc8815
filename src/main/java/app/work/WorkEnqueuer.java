/*
 * Single-method contract for starting work enqueueing with a context and a show flag.
 */
package app.work;

import android.content.Context;

public interface WorkEnqueuer {
    void beginEnqueueingWork(Context context, final boolean show);
}
