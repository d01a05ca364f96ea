package app.transition;

import android.animation.ObjectAnimator;
import android.view.View;

import app.animation.BaseViewAnimator;

/**
 * Entry animation of a panel, the reverse of style.DialogStyle: the view rises by its own height
 * into place while fading in.
 */
public class HideTransition extends BaseViewAnimator {
    @Override
    public void applyAnimation(View target) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(target, "translationY", target.getHeight(), 0f));
    }
}
