package app.main;

import android.util.Log;

/**
 * Kind 2: the delayed step after a failed interstitial load. The retry itself starts at once, and
 * only a loaded ad clears the retry flag, so all that is left for it is to log.
 */
public final class RetryWindowTask implements Runnable {
    public final int kind;

    public RetryWindowTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("TAG1234", "interstitial retry window over");
    }
}
