package com.ixravia.setlatestringtone.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.ixravia.setlatestringtone.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowValueAnimator;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class SuccessActivityTest {

    @Test
    public void introPlaysThenTheGroupShowsLoopsAndFadesInAndTheIntroHidesWhenItEnds() throws Exception {
        long created = SystemClock.uptimeMillis();
        SuccessActivity activity = Robolectric.buildActivity(SuccessActivity.class).setup().get();
        LottieAnimationView intro = activity.findViewById(R.id.intro_anim);
        LottieAnimationView loop = activity.findViewById(R.id.loop_anim);
        View group = activity.findViewById(R.id.success_group);
        ValueAnimator[] looping = new ValueAnimator[1];
        loop.addAnimatorUpdateListener(animator -> looping[0] = animator);
        // Lottie may read the animation off the main thread.
        Ui.waitFor(() -> intro.getComposition() != null && loop.getComposition() != null);
        // Robolectric's window reports itself hidden, so Lottie holds its animations back; the view
        // system tells the views that their window shows (the host's part), and Lottie runs them.
        intro.onVisibilityAggregated(true);
        loop.onVisibilityAggregated(true);
        assertEquals(true, intro.isAnimating());

        // Robolectric moves the clock on with each animation frame.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.GONE, intro.getVisibility());
        while (group.getVisibility() != View.VISIBLE) {
            shadowOf(getMainLooper()).runOneTask();
        }
        long shown = SystemClock.uptimeMillis() - created;
        assertTrue(String.valueOf(shown), shown >= 2000 && shown < 2100);
        assertEquals(true, loop.isAnimating());
        View text = activity.findViewById(R.id.success_txt);
        View image = activity.findViewById(R.id.success_img);
        assertEquals(0f, text.getAlpha() + image.getAlpha(), 0f);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(2f, text.getAlpha() + image.getAlpha(), 0f);
        // Robolectric plays an endless animator twice only, but keeps the repeat count asked for.
        assertEquals(ValueAnimator.INFINITE, ((ShadowValueAnimator) Shadow.extract(looping[0])).getActualRepeatCount());
    }
}
