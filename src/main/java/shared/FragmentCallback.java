package shared;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ixravia.setlatestringtone.Model.HomeBanner;
import com.ixravia.setlatestringtone.activity.RingtonesActivity;

import java.io.IOException;
import java.util.ArrayList;

import app.ringtone.download.DelayedUiTask;
import app.ringtone.download.RingtoneListCallback;
import app.ui.HomeFragment;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback of a listing request; c is the screen that asked. Kind 16 is HomeFragment's banner
 * request: the banners are cached and the slider is filled on the UI thread. Any other kind is
 * RingtonesActivity's folder listing, handed to RingtoneListCallback.
 */
public final class FragmentCallback implements Callback {
    public final Object c;
    public final int kind;

    public FragmentCallback(Object c, int kind) {
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (kind != 16) {
            new RingtoneListCallback((RingtonesActivity) c).reloadData();
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.isSuccessful() ? response.body().string() : null;
        switch (kind) {
            case 16:
                if (body != null) {
                    ArrayList list = new Gson().fromJson(body, new TypeToken<ArrayList<HomeBanner>>() {
                    }.getType());
                    HomeFragment.banners.clear();
                    HomeFragment.banners.addAll(list);
                    // The fragment may be gone by the time the banners arrive.
                    if (((HomeFragment) c).isAdded()) {
                        new Handler(Looper.getMainLooper()).post(new DelayedUiTask(this, 1));
                    }
                }
                return;
            default:
                RingtoneListCallback callback = new RingtoneListCallback((RingtonesActivity) c);
                if (body != null) {
                    try {
                        callback.onResponse(body);
                    } catch (JsonParseException e) {
                        // A body that is not a list of entries is a failed fetch too.
                        callback.reloadData();
                    }
                } else {
                    callback.reloadData();
                }
        }
    }
}
