// Stand-in for Google Mobile Ads' MobileAdsSettingManager (not served): initialisation completes at once.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;
    public final Object lock = new Object();
    /** Listeners waiting for initialisation; guarded by lock. */
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean isInitializing;
    public boolean isInitialized;
    public final Object settingManagerLock = new Object();
    public SettingManagerClient client;
    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, new ArrayList(), RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT);

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** Creates the settings client once. */
    public void createClient(Context context) {
        if (client == null) {
            client = new SettingManagerClient();
        }
    }

    /** Tells every waiting listener that initialisation finished, once each. */
    public void notifyListeners() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }

    /** Initialises on the calling thread. */
    public void initialize(Context context) {
        synchronized (lock) {
            isInitialized = true;
            isInitializing = false;
        }
        notifyListeners();
    }
}
