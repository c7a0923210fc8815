// Stand-in for kotlinx-coroutines-android's HandlerContext (not served): the handler it posts to.
package handler;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
