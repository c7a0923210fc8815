package app.async;

import java.util.concurrent.Executor;

/**
 * Executor picked by kind: 1 posts to the main thread, any other kind runs on the disk-io pool.
 */
public final class ThreadHolder implements Executor {
    public final int kind;

    public ThreadHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        switch (kind) {
            case 1:
                MainThreadExecutor.getInstance().post(runnable);
                return;
            default:
                MainThreadExecutor.getInstance().handlerHolder.executor.execute(runnable);
                return;
        }
    }
}
