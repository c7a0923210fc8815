package callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixravia.setlatestringtone.activity.PlaySongActivity;
import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;

import app.ringtone.download.AdLoadCallback;
import app.ringtone.download.WallpaperRewardedAdCallback;

/**
 * Reward listener of a rewarded ad: marks the screen behind the ad as rewarded. Kind 18: the
 * ringtone's AdLoadCallback; 22: the wallpaper's AdLoadCallback; any other kind: the wallpaper
 * download's WallpaperRewardedAdCallback.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final Object holder;
    public final int kind;

    public RewardListener(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        switch (kind) {
            case 18:
                ((PlaySongActivity) ((AdLoadCallback) holder).activity).rewardEarned = true;
                return;
            case 22:
                ((SetWallpaperActivity) ((AdLoadCallback) holder).activity).rewardEarned = true;
                return;
            default:
                ((SetWallpaperActivity) ((WallpaperRewardedAdCallback) holder).activity).rewardEarned = true;
        }
    }
}
