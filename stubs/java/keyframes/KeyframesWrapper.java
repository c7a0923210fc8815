// Stand-in for Lottie's BaseKeyframeAnimation.KeyframesWrapper (private in Lottie).
package keyframes;

import com.airbnb.lottie.value.Keyframe;

public interface KeyframesWrapper {
    boolean isEmpty();

    boolean isValueChanged(float progress);

    Keyframe getCurrentKeyframe();

    float getStartDelayProgress();

    float getEndProgress();

    boolean isCachedValueEnabled(float progress);
}
