package com.ixravia.setlatestringtone.activity;

import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.ixravia.setlatestringtone.R;

import app.ringtone.download.BaseActivity;
import app.ringtone.download.LottieAnimatorListener;
import shared.ShareOrSuccessBinding;

/**
 * Tells the user that the ringtone or wallpaper was set: an intro animation plays, and two seconds
 * after it starts the looping animation, the text and the image appear.
 */
public class SuccessActivity extends BaseActivity {
    public static int count;
    public ShareOrSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_success, null, false);
        setContentView(root);
        binding = new ShareOrSuccessBinding(root, root.findViewById(R.id.success_img), root.findViewById(R.id.success_txt),
                root.findViewById(R.id.success_group), root.findViewById(R.id.intro_anim), root.findViewById(R.id.loop_anim), 0);
        LottieAnimationView intro = (LottieAnimationView) binding.i;
        intro.addAnimatorListener(new LottieAnimatorListener(binding));
        intro.playAnimation();
    }
}
