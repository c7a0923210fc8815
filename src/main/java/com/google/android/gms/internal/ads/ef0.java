package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.ixravia.setlatestringtone.activity.MainActivity;
import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;

import app.ringtone.download.AdCallback;
import app.ringtone.download.WallpaperTaskCallback;
import callbacks.IntCallback;

/**
 * Rewarded-ad load callback of the wallpaper download: d is the download mode, e its
 * DownloadListener, f the SetWallpaperActivity and g the wallpaper URL. A loaded ad is shown and
 * the download starts when it is closed with the reward (AdCallback 2). When none loads, an
 * interstitial is tried and the download starts after it, or at once when that fails too
 * (WallpaperTaskCallback 0).
 */
public final class ef0 extends y4.c_2 {
    public final Object f;
    public final String g;
    public final int d;
    public final Object e;

    public ef0(SetWallpaperActivity activity, String url, int mode, Object listener) {
        this.f = activity;
        this.g = url;
        this.d = mode;
        this.e = listener;
    }

    @Override
    public void a(x4.l_2 error) {
        ads.AdEventListener request = new ads.AdEventListener(new ads.AdEventSink());
        tn.d((Context) f, MainActivity.wallpaperInterstitialAdUnitId, request, new WallpaperTaskCallback(this, 0));
    }

    @Override
    public void b(Object ad) {
        du rewardedAd = (du) ad;
        rewardedAd.c.b = new AdCallback(this, 2);
        rewardedAd.b((Activity) f, new IntCallback(this, 23));
    }
}
