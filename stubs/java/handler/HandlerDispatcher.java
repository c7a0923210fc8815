// Stand-in for kotlinx-coroutines-android's HandlerContext: the library is served, but that class is internal and
// its handler private, so the first commit's calls cannot reach it. Here: the handler it posts to.
package handler;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
