package style;

import android.animation.ObjectAnimator;
import android.view.View;

import app.animation.BaseViewAnimator;

/**
 * Exit animation of dialogs and panels: the view slides down by its height while fading out.
 */
public class DialogStyle extends BaseViewAnimator {
    @Override
    public void applyAnimation(View view) {
        ObjectAnimator slide = ObjectAnimator.ofFloat(view, "translationY", 0, view.getHeight());
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        animatorSet.playTogether(slide, fade);
    }
}
