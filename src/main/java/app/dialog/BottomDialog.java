/*
 * Shows a dialog pinned to the bottom of the window that slides up from below when attached and
 * slides down before it is dismissed. dismiss is routed into BaseDialog's exit sequence, and the
 * view passed in is scaled by cached animators alongside the slide.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import app.animation.BaseViewAnimator;

public abstract class BottomDialog extends BaseDialog {

    private BaseViewAnimator enterAnimation, exitAnimation;

    /**
     * The view given here becomes contentView, the target of the scale animators.
     */
    public BottomDialog(Context context, View view) {
        super(context);

        contentView = view;

        // Y moves from 1 to 0 of the root's own height, so the dialog starts one full height below
        // its resting place.
        slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);

        // The reverse of the slide-in: it ends one full height lower.
        slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);

    }

    @Override
    public void dismiss() {
        // The real dismissal is deferred until the slide-out ends.
        startExitAnimation();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startEnterAnimation();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The container fills the window so that bottom gravity places the content at the bottom
        // edge.
        FrameLayout.LayoutParams lpContainer=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(lpContainer);

        container.setGravity(Gravity.BOTTOM);
        getWindow().setGravity(Gravity.BOTTOM);

        // The padding fields are 0 unless a subclass sets them before onStart.
        container.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }


    @Override
    protected BaseViewAnimator createEnterAnimation() {
        // Created once and reused on every show.
        if (enterAnimation == null) {
            enterAnimation = new ScaleDownAnimation();
        }
        return enterAnimation;
    }

    @Override
    protected BaseViewAnimator createExitAnimation() {
        if (exitAnimation == null) {
            exitAnimation = new ScaleUpAnimation();
        }
        return exitAnimation;
    }

    private class ScaleDownAnimation extends BaseViewAnimator {
        @Override
        public void applyAnimation(View view) {
            // Enter shrinks the view from full size to 90 percent on both axes; ScaleUpAnimation,
            // used on exit, takes it from 90 percent back to full size.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f);
            animatorSet.playTogether(scaleX, scaleY);
        }
    }

    private class ScaleUpAnimation extends BaseViewAnimator {
        @Override
        public void applyAnimation(View view) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1f);
            animatorSet.playTogether(scaleX, scaleY);
        }
    }
}
