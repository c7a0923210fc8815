// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served).
package adscreen;

public abstract class FullScreenCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(adcore.AdErrorInfo error) {
    }
}
