/*
 * Runnable that performs one deferred UI step, chosen by kind, on views that already exist when it
 * runs. Kind 0 reveals the success screen: it shows a group, starts a looping Lottie animation and
 * fades in a text view and an image. Any other kind finishes the home screen's banner area: it
 * hides the shimmer placeholder, fills the image slider from the shared static banner list and
 * attaches a click action. The target is cast on each run, so a payload that does not match the
 * kind fails with ClassCastException.
 */
package app.ringtone.download;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import app.main.DatabaseListenerOrShimmerBinding;
import app.ui.BannerMapper;
import app.ui.HomeFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravia.setlatestringtone.activity.SuccessActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import shared.ShareOrSuccessBinding;

import callback.FragmentAction;
import shared.FragmentCallback;

/**
 * Deferred UI step. kind 0 expects a ShareOrSuccessBinding holding the success-screen views. Any other kind expects
 * a shared.FragmentCallback whose c is the HomeFragment.
 */
public final class DelayedUiTask implements Runnable {
    /**
     * Picks the branch in run: 0 for the success screen, any other value for the home banners.
     */
    public final int kind;
    /**
     * Untyped payload whose required class depends on kind; only the casts in run check it.
     */
    public final Object target;

    public DelayedUiTask(Object payload, int kind) {
        this.kind = kind;
        this.target = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ShareOrSuccessBinding instance = (ShareOrSuccessBinding) target;
                ((Group) instance.g).setVisibility(View.VISIBLE);
                // Start the Lottie animation and loop it forever
                ((LottieAnimationView) instance.j).playAnimation();
                ((LottieAnimationView) instance.j).setRepeatCount(-1);
                TextView textView = (TextView) instance.f;
                int i = SuccessActivity.count;
                // The text fades from transparent to opaque over 1000 ms and the image below over
                // 800 ms, so both start together and the image finishes first.
                ObjectAnimator alphaAnimator2 = ObjectAnimator.ofFloat(textView, "alpha", new float[]{0.0f, 1.0f});
                alphaAnimator2.setDuration(1000);
                alphaAnimator2.start();
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat((AppCompatImageView) instance.d, "alpha", new float[]{0.0f, 1.0f});
                alphaAnimator.setDuration(800);
                alphaAnimator.start();
                return;
            default:
                FragmentCallback instance2 = (FragmentCallback) target;
                ((ShimmerFrameLayout) ((DatabaseListenerOrShimmerBinding) ((HomeFragment) instance2.c).binding.k).c).setVisibility(View.GONE);
                ArrayList arrayList = HomeFragment.banners;
                // An empty banner list leaves the slider's current images as they are; otherwise
                // each banner is mapped through BannerMapper into the slider's item list.
                if (!arrayList.isEmpty()) {
                    ((ImageSlider) ((HomeFragment) instance2.c).binding.e).setImageList((List) arrayList.stream().map(new BannerMapper(1)).collect(Collectors.toList()));
                }
                HomeFragment fragment = (HomeFragment) instance2.c;
                ((ImageSlider) fragment.binding.e).setItemClickListener(new FragmentAction(fragment, 17));
                return;
        }
    }
}
