/*
 * Animator listener for the success screen's Lottie animation. When the animation starts, it
 * schedules the kind-0 DelayedUiTask two seconds later. When it ends, it hides the animation view
 * in the binding's i field. Cancel and repeat are ignored.
 */
package app.ringtone.download;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import shared.ShareOrSuccessBinding;

public final class LottieAnimatorListener implements Animator.AnimatorListener {
    public final ShareOrSuccessBinding holder;

    public LottieAnimatorListener(ShareOrSuccessBinding holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The no-argument Handler uses the calling thread's looper, so the reveal runs on the
        // thread that started the animation, 2000 ms later.
        new Handler().postDelayed(new DelayedUiTask(holder, 0), 2000L);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ((LottieAnimationView) holder.i).setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
