/*
 * Base class for view animations. animate first resets the target's transform properties, then
 * lets the subclass fill the shared AnimatorSet through applyAnimation, and then applies the
 * duration, plus the interpolator and start delay when they are set. It then swaps in a single
 * listener adapter and starts the set.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * When implement your own, change function "applyAnimation()"
 *
 */
public abstract class BaseViewAnimator {

    /**
     * Created once in the constructor and reused by every animate call; subclasses add their
     * animators to it in applyAnimation.
     */
    protected AnimatorSet animatorSet;
    protected long duration;

    /**
     * Passed as the first argument of every listener callback and read when each event fires, so
     * one listener shared by several animators can tell them apart.
     */
    public int index;

    public BaseViewAnimator() {
        duration = 500;
        interpolator = null;
        startDelay = 0;
        animatorSet = new AnimatorSet();
    }

    public interface AnimationEventListener{
        void onStart2(int index, Animator animation);
        void onEnd(int index, Animator animation);
        void onCancel(int index, Animator animation);
        void onRepeat(int index, Animator animation);
    }

    private AnimationEventListener listener;

    /**
     * The adapter now attached to the set, kept so the next prepareAndStart can remove it before
     * adding a new one.
     */
    private Animator.AnimatorListener addedListener;

    /**
     * Restores alpha and scale to 1 and translation and rotation to 0, so an animation starts from
     * a neutral state whatever an earlier one left.
     */
    public static void resetViewState(View target) {
        target.setAlpha(1);
        target.setScaleX(1);
        target.setScaleY(1);
        target.setTranslationX(0);
        target.setTranslationY(0);
        target.setRotation(0);
        target.setRotationY(0);
        target.setRotationX(0);
    }

    abstract public void applyAnimation(View target);

    private Interpolator interpolator;

    private long startDelay;

    /**
     * @param duration 毫秒
     */
    public BaseViewAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public BaseViewAnimator setListener(AnimationEventListener l) {
        listener = l;
        return this;
    }

    public void animate(View target) {
        prepareAndStart(target);
    }

    protected void prepareAndStart(View target) {
        resetViewState(target);
        applyAnimation(target);
        animatorSet.setDuration(duration);
        if (interpolator != null) {
            animatorSet.setInterpolator(interpolator);
        }
        // Only a positive delay is applied; zero or a negative value leaves the set's existing
        // delay as it is.
        if (startDelay > 0) {
            animatorSet.setStartDelay(startDelay);
        }

        // Without this removal, each animate call on the same instance would add another adapter
        // and fire every callback repeatedly.
        if (addedListener != null) {
            animatorSet.removeListener(addedListener);
            addedListener = null;
        }
        if(null!=listener){
            addedListener = new  AnimatorSet.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) { listener.onStart2(index, animation); }

                @Override
                public void onAnimationEnd(Animator animation) { listener.onEnd(index,animation); }

                @Override
                public void onAnimationCancel(Animator animation) { listener.onCancel(index,animation); }

                @Override
                public void onAnimationRepeat(Animator animation) { listener.onRepeat(index,animation); }
            };
            animatorSet.addListener(addedListener);
        }

        animatorSet.start();
    }
}
