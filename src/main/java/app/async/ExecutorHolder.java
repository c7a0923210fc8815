/*
 * Holds a four-thread pool and a main-thread Handler that starts out null. MainThreadExecutor
 * fills in the Handler on first use while holding lock. createHandler returns an asynchronous
 * Handler where it can, so its messages are not held back by sync barriers, and otherwise an
 * ordinary one.
 */
package app.async;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder extends com.bumptech.glide.d_2 {
    public final ExecutorService executor;
    /**
     * Volatile so the unlocked null check in MainThreadExecutor sees a fully built Handler once
     * another thread has set it.
     */
    public volatile Handler mainHandler;
    public final Object lock = new Object();

    public ExecutorHolder() {
        // NamedThreadFactory type 0 names the pool threads arch_disk_io_0, arch_disk_io_1 and so
        // on.
        this.executor = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }
        try {
            // Before API 28 the async three-argument constructor is called by reflection with a
            // null callback and async true. Any reflective failure falls back to a plain Handler.
            return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, Boolean.TRUE});
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
