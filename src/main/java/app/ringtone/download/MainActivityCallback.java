package app.ringtone.download;

import android.content.Intent;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixravia.setlatestringtone.activity.AllFragmentActivity;
import com.ixravia.setlatestringtone.activity.MainActivity;

import app.main.InterstitialAds;
import app.main.ResponseListener;

/**
 * The start screen's two callbacks. onChanged gets (isActive, isVisible) once the start data has
 * loaded: the spinner stops, the start button shows and the first interstitial starts loading.
 * proceed runs when the start button's interstitial gate lets the user in: the dashboard opens.
 */
public final class MainActivityCallback implements ResponseListener, Observer {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void proceed() {
        activity.startActivity(new Intent(activity, AllFragmentActivity.class));
    }

    @Override
    public void onChanged(Object value) {
        Pair state = (Pair) value;
        if (!((Boolean) state.second)) {
            ((View) activity.viewBinding.i).setVisibility(View.GONE);
            ((View) activity.viewBinding.l).setVisibility(View.VISIBLE);
            InterstitialAds.loadInterstitialAd(activity);
        }
    }
}
