/*
 * Lazily created singleton that runs Runnables on the main thread by posting them to the Handler
 * held in its ExecutorHolder, which is built on the first post.
 */
package app.async;

import android.os.Looper;

public final class MainThreadExecutor extends com.bumptech.glide.d_2 {
    public static final ThreadHolder defaultHolder = new ThreadHolder(1);
    public volatile static MainThreadExecutor instance;
    public final ExecutorHolder handlerHolder = new ExecutorHolder();

    /**
     * Double-checked locking on the class object; instance is volatile, so the unlocked fast-path
     * read returns a fully constructed object.
     */
    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void post(Runnable runnable) {
        ExecutorHolder executorHolder = handlerHolder;
        // The same double-checked pattern on the holder's lock, so concurrent first posts create
        // the Handler at most once.
        if (executorHolder.mainHandler == null) {
            synchronized (executorHolder.lock) {
                if (executorHolder.mainHandler == null) {
                    executorHolder.mainHandler = ExecutorHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        executorHolder.mainHandler.post(runnable);
    }
}
