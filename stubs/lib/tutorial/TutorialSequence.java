// Stands in for the onboarding-overlay library the app uses under the package name "tutorial"
// (not served on Maven Central): dims the whole window, cuts a circle around each target in turn
// with its title and description, fades in and out. A tap inside the circle, or outside it when
// cancelable, moves to the next target; after the last one the overlay is removed.
package tutorial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import tutorial.target.TutorialBase;

import java.util.ArrayList;
import java.util.Arrays;

public class TutorialSequence {
    private final Activity activity;
    private int color = 0xCC000000;
    private long duration = 1000;
    private TimeInterpolator interpolator = new DecelerateInterpolator(2);
    private final ArrayList<TutorialBase> targets = new ArrayList<>();
    private boolean cancelable;
    private TutorialSequenceListener listener;
    private OverlayView overlay;
    private int current;

    private TutorialSequence(Activity activity) {
        this.activity = activity;
    }

    public static TutorialSequence with(Activity activity) {
        return new TutorialSequence(activity);
    }

    /** Overlay colour resource; an opaque colour is made translucent so the screen shows through. */
    public TutorialSequence setColor(int colorRes) {
        int c = ContextCompat.getColor(activity, colorRes);
        color = Color.alpha(c) == 0xFF ? (c & 0x00FFFFFF) | 0xCC000000 : c;
        return this;
    }

    public TutorialSequence setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public TutorialSequence setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public TutorialSequence setTargets(TutorialBase... targets) {
        this.targets.addAll(Arrays.asList(targets));
        return this;
    }

    public TutorialSequence setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public TutorialSequence setListener(TutorialSequenceListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (targets.isEmpty() || overlay != null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new OverlayView();
        overlay.setAlpha(0f);
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onStart();
        overlay.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).setListener(null).start();
    }

    private void next() {
        current++;
        if (current < targets.size()) {
            overlay.invalidate();
            return;
        }
        final View view = overlay;
        view.animate().alpha(0f).setDuration(duration).setInterpolator(interpolator).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) parent.removeView(view);
                if (listener != null) listener.onEnded();
            }
        }).start();
    }

    private class OverlayView extends View {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        private final TextPaint descPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        private final int[] origin = new int[2];

        OverlayView() {
            super(activity);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            float sp = getResources().getDisplayMetrics().scaledDensity;
            titlePaint.setColor(Color.WHITE);
            titlePaint.setFakeBoldText(true);
            titlePaint.setTextSize(22 * sp);
            descPaint.setColor(Color.WHITE);
            descPaint.setTextSize(16 * sp);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (current >= targets.size()) return;
            TutorialBase t = targets.get(current);
            getLocationOnScreen(origin);
            canvas.drawColor(color);
            canvas.drawCircle(t.centerX - origin[0], t.centerY - origin[1], t.radius.radius, clear);
            int width = Math.max(1, (int) (getWidth() - t.textX - origin[0]));
            canvas.save();
            canvas.translate(t.textX - origin[0], t.textY - origin[1]);
            StaticLayout title = new StaticLayout(t.title, titlePaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
            title.draw(canvas);
            canvas.translate(0, title.getHeight());
            new StaticLayout(t.description, descPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false).draw(canvas);
            canvas.restore();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_UP || current >= targets.size()) return true;
            TutorialBase t = targets.get(current);
            if (t.radius.contains(t.centerX, t.centerY, event.getRawX(), event.getRawY())) {
                if (t.listener != null) t.listener.onTargetClick(t);
                next();
            } else if (cancelable) {
                if (t.listener != null) t.listener.onTargetCancel(t);
                next();
            }
            return true;
        }
    }
}
