package app.async;

import java.util.concurrent.Executor;

/**
 * Executor of the given kind; kind 1, the only one made, posts to the main thread.
 */
public final class ThreadHolder implements Executor {
    public final int kind;

    public ThreadHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        MainThreadExecutor.getInstance().post(runnable);
    }
}
