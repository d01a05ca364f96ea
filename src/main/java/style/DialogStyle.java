package style;

import android.animation.ObjectAnimator;
import android.view.View;

import app.animation.BaseViewAnimator;

/**
 * Exit animation: slides the view down by its own height while fading it out. The view stays
 * visible; callers hide it when the animation ends.
 */
public class DialogStyle extends BaseViewAnimator {
    @Override
    public void applyAnimation(View target) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(target, "translationY", 0f, target.getHeight()));
    }
}
