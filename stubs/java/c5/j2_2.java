// Stand-in for Google Mobile Ads' MobileAdsSettingManager (not served): initialisation completes at once.
package c5;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class j2_2 {
    private static j2_2 instance;
    public final Object a = new Object();
    /** Listeners waiting for initialisation; guarded by a. */
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public c1_2 f;
    public x4.r_2 g = new x4.r_2(-1, -1, null, new ArrayList(), x4.q_2.DEFAULT);

    public static synchronized j2_2 c() {
        if (instance == null) {
            instance = new j2_2();
        }
        return instance;
    }

    /** Creates the settings client once. */
    public void a(Context context) {
        if (f == null) {
            f = new c1_2();
        }
    }

    /** Tells every waiting listener that initialisation finished, once each. */
    public void b() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (a) {
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }

    /** Initialises on the calling thread. */
    public void e(Context context) {
        synchronized (a) {
            d = true;
            c = false;
        }
        b();
    }
}
