/*
 * Adds timed enter and exit animations to a dialog and blocks touch and back input while either
 * one runs. Two animations can run together: an Animation on the inherited rootView, whose
 * listener sets isEntering or isExiting and, on exit, calls dismissNow when it ends; and a
 * BaseViewAnimator from the subclass hooks, applied to contentView. Both use animationDuration.
 * Subclasses supply slideInAnimation, slideOutAnimation and contentView, then call
 * startEnterAnimation and startExitAnimation.
 */
package app.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import app.animation.BaseViewAnimator;

public abstract class BaseDialog extends DialogBase {

    protected View contentView;
    protected boolean isExiting;
    protected boolean isEntering;

    private BaseViewAnimator enterAnimationSet;
    private BaseViewAnimator exitAnimationSet;

    /**
     * Shared by the rootView animation and the content animator so both finish together; 350 gives
     * 0.35 s.
     */
    protected long animationDuration = 350;// milliseconds

    protected Animation slideInAnimation;
    protected Animation slideOutAnimation;

    /**
     * Padding values for subclasses to apply; they stay 0 unless set.
     */
    protected int paddingLeft;
    protected int paddingTop;
    protected int paddingRight;
    protected int paddingBottom;

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While a flag is set the event is reported as handled but never reaches the views, so a
        // tap cannot start a second dismiss during an animation.
        if (isExiting || isEntering) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    protected void startExitAnimation() {
        if (slideOutAnimation != null) {
            slideOutAnimation.setDuration(animationDuration);
            slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The flag is raised when the animation actually starts, not when
                    // startAnimation is called.
                    isExiting = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isExiting = false;
                    // When a slide-out exists, dismissal happens only here, so the window stays up
                    // until the slide completes.
                    BaseDialog.this.dismissNow();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            rootView.startAnimation(slideOutAnimation);
        } else {
            // Without a slide-out the dialog is dismissed at once, yet the content animator below
            // is still started.
            dismissNow();
        }

        if (contentView != null) {
            // A non-null hook result replaces the stored animator; a null result keeps whichever
            // animator was stored before.
            if (createExitAnimation() != null) {
                exitAnimationSet = createExitAnimation();
            }
            if (exitAnimationSet != null) {
                exitAnimationSet.setDuration(animationDuration).animate(contentView);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back presses during either animation are dropped, not queued.
        if (isExiting || isEntering) {
            return;
        }
        super.onBackPressed();
    }

    protected void startEnterAnimation() {
        if (slideInAnimation != null) {
            slideInAnimation.setDuration(animationDuration);
            slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isEntering = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Unlike the exit path, the end of the enter animation only clears the flag.
                    isEntering = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            rootView.startAnimation(slideInAnimation);
        }

        if (contentView != null) {
            if (createEnterAnimation() != null) {
                enterAnimationSet = createEnterAnimation();
            }
            if (enterAnimationSet != null) {
                enterAnimationSet.setDuration(animationDuration).animate(contentView);
            }
        }
    }

    protected abstract BaseViewAnimator createEnterAnimation();

    protected abstract BaseViewAnimator createExitAnimation();

}
