// Stand-in for Google Mobile Ads' settings-manager client (not served): keeps what it is handed.
package c5;

import android.os.RemoteException;

public final class c1_2 {
    public v2_2 configuration;
    public i2_2 initializationCallback;
    public com.google.android.gms.internal.ads.zo adapterCreator;

    public void w0(v2_2 parcel) throws RemoteException {
        configuration = parcel;
    }

    public void e0(i2_2 callback) throws RemoteException {
        initializationCallback = callback;
    }

    public void B2(com.google.android.gms.internal.ads.zo creator) throws RemoteException {
        adapterCreator = creator;
    }
}
