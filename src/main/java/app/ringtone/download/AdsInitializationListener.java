/*
 * Receives the ads SDK's completion callback and writes one info line to the log under the
 * MainActivity tag; nothing else reacts to it here.
 */
package app.ringtone.download;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ads SDK has finished initialising.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.i("MainActivity", "onInitializationComplete");
    }
}
