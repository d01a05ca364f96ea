package options;

import android.animation.ObjectAnimator;
import android.view.View;

import app.animation.BaseViewAnimator;

/**
 * Entry animation of a dialog: fades the view in while it grows from 90% to full size.
 */
public class DialogOptions extends BaseViewAnimator {
    @Override
    public void applyAnimation(View target) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1f));
    }
}
