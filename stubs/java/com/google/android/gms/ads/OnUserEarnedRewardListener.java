// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (not served).
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem item);
}
