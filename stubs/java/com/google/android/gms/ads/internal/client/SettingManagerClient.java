// Stand-in for Google Mobile Ads' settings-manager client (not served): keeps what it is handed.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public final class SettingManagerClient {
    public RequestConfigurationParcel configuration;
    public InitializationCallback initializationCallback;
    public com.google.android.gms.internal.ads.AdapterCreator adapterCreator;

    public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
        configuration = parcel;
    }

    public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
        initializationCallback = callback;
    }

    public void setAdapterCreator(com.google.android.gms.internal.ads.AdapterCreator creator) throws RemoteException {
        adapterCreator = creator;
    }
}
