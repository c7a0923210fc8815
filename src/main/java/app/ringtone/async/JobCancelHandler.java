/*
 * Runs as a one-argument Kotlin callback, and kind picks the action. Kind 0 copies the outcome of
 * a coroutine Deferred into the future held by a FutureCompleter. Kind 3 unregisters a Runnable
 * from a dispatcher's Android handler. Any other kind calls c() on second while holding first's
 * monitor. invoke is the entry point, and for kinds 0 and 3 it hands the argument, cast to
 * Throwable, to complete.
 */
package app.ringtone.async;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import future.CompleterFuture;
import future.FutureCompleter;

import handler.HandlerDispatcher;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Deferred;

import kotlin.jvm.internal.Lambda;

import locking.LockOwner;

/** Completion callback; {@code kind} selects which action runs on {@code first} and {@code second}. */
public final class JobCancelHandler extends Lambda implements Function1 {
    /**
     * Only 0 and 3 route through complete; within complete, any kind other than 0 takes the
     * removeCallbacks branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public JobCancelHandler(Object first, int kind, Object second) {
        // Declares an arity of one, matching Function1's single invoke argument.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * For kind 0, cancellation cancels the delegate, any other error fails it, and null sets the
     * Deferred's value. attempted becomes true on every path, even when future is already
     * null.
     */
    public final void complete(Throwable error) {
        switch (this.kind) {
            case 0:
                if (error != null) {
                    if (error instanceof CancellationException) {
                        FutureCompleter completer = (FutureCompleter) this.first;
                        completer.attempted = true;
                        CompleterFuture future = completer.future;
                        // cancel, setException and set each return false when the delegate was
                        // already completed, so the completer's references are cleared only by the
                        // call that actually completed it.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancelHandle = null;
                        }
                    } else {
                        FutureCompleter completer = (FutureCompleter) this.first;
                        completer.attempted = true;
                        CompleterFuture future = completer.future;
                        if (future != null && future.delegate.setException(error)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancelHandle = null;
                        }
                    }
                } else {
                    FutureCompleter completer = (FutureCompleter) this.first;
                    // getCompleted is read only on the null-error path, where the Deferred
                    // finished normally and has a value.
                    Object result = ((Deferred) this.second).getCompleted();
                    completer.attempted = true;
                    CompleterFuture future = completer.future;
                    if (future != null && future.delegate.set(result)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancelHandle = null;
                    }
                }
                return;
            default:
                ((HandlerDispatcher) this.first).handler.removeCallbacks((Runnable) this.second);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                complete((Throwable) argument);
                return Unit.INSTANCE;
            case 3:
                complete((Throwable) argument);
                return Unit.INSTANCE;
            default:
                // The lock is first itself, so c() never overlaps other code synchronized on the
                // same LockOwner.
                synchronized ((LockOwner) this.first) {
                    ((com.bumptech.glide.k_2) this.second).c();
                }
                return Unit.INSTANCE;
        }
    }
}
