// Stands in for the Flashbar library (com.andrognito.flashbar:flashbar, not served): a bar with a
// title and a message shown over the top (or bottom) of an activity's window. It is added to the
// window's decor view, closes itself after the given duration, can be tapped and swiped away,
// and reports dismissal to its listener.
package com.andrognito.flashbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Flashbar {

    public enum Gravity { TOP, BOTTOM }

    public enum DismissEvent { TIMEOUT, MANUAL, TAP_OUTSIDE, SWIPE }

    public interface OnTapListener {
        void onTap(Flashbar flashbar);
    }

    public interface OnBarDismissListener {
        void onDismissing(Flashbar bar, boolean isSwiping);

        void onDismissProgress(Flashbar bar, float progress);

        void onDismissed(Flashbar bar, DismissEvent event);
    }

    private final Builder builder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LinearLayout barView;
    private boolean showing;

    private Flashbar(Builder builder) {
        this.builder = builder;
    }

    /**
     * The bar is added to the decor view at once, and dismiss removes it at once; the Flashbar
     * library instead slides the bar in and out with enter and exit animations.
     */
    public void show() {
        if (showing) return;
        Activity activity = builder.activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int pad = dp(16);

        barView = new LinearLayout(activity);
        barView.setOrientation(LinearLayout.VERTICAL);
        barView.setPadding(pad, pad, pad, pad);
        barView.setBackgroundColor(builder.backgroundColor);
        if (builder.title != null) {
            TextView titleView = new TextView(activity);
            titleView.setText(builder.title);
            titleView.setTextColor(builder.titleColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            barView.addView(titleView);
        }
        if (builder.message != null) {
            TextView messageView = new TextView(activity);
            messageView.setText(builder.message);
            messageView.setTextColor(builder.messageColor);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            barView.addView(messageView);
        }
        if (builder.onBarTapListener != null) {
            barView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.onBarTapListener.onTap(Flashbar.this);
                }
            });
        }
        if (builder.enableSwipeToDismiss) {
            barView.setOnTouchListener(new SwipeListener());
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                builder.gravity == Gravity.BOTTOM ? android.view.Gravity.BOTTOM : android.view.Gravity.TOP);
        decor.addView(barView, params);
        showing = true;

        if (builder.duration > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss(DismissEvent.TIMEOUT, false);
                }
            }, builder.duration);
        }
    }

    public void dismiss() {
        dismiss(DismissEvent.MANUAL, false);
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isShown() {
        return showing && barView != null && barView.isShown();
    }

    /**
     * Only TIMEOUT, MANUAL and SWIPE reach this method in this stub, so onDismissed never receives
     * TAP_OUTSIDE, which the library reports when a bar built with dismissOnTapOutside() is
     * dismissed by a touch outside it.
     */
    private void dismiss(DismissEvent event, boolean swiping) {
        if (!showing) return;
        showing = false;
        handler.removeCallbacksAndMessages(null);
        OnBarDismissListener listener = builder.onBarDismissListener;
        if (listener != null) listener.onDismissing(this, swiping);
        ViewGroup parent = (ViewGroup) barView.getParent();
        if (parent != null) parent.removeView(barView);
        if (listener != null) listener.onDismissed(this, event);
    }

    private int dp(int value) {
        return Math.round(value * builder.activity.getResources().getDisplayMetrics().density);
    }

    /** Horizontal drag moves the bar; past half its width it is dismissed with SWIPE. */
    private class SwipeListener implements View.OnTouchListener {
        private float downX;
        private boolean dragging;

        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getRawX();
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE: {
                    float dx = ev.getRawX() - downX;
                    if (!dragging && Math.abs(dx) > dp(8)) dragging = true;
                    if (dragging) {
                        v.setTranslationX(dx);
                        float progress = v.getWidth() > 0 ? Math.min(1f, Math.abs(dx) / v.getWidth()) : 0f;
                        v.setAlpha(1f - progress);
                        if (builder.onBarDismissListener != null) {
                            builder.onBarDismissListener.onDismissProgress(Flashbar.this, progress);
                        }
                        return true;
                    }
                    return false;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        dragging = false;
                        if (Math.abs(v.getTranslationX()) > v.getWidth() / 2f) {
                            dismiss(DismissEvent.SWIPE, true);
                        } else {
                            v.setTranslationX(0);
                            v.setAlpha(1f);
                        }
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }
    }

    public static class Builder {
        private final Activity activity;
        private Gravity gravity = Gravity.BOTTOM;
        private String title;
        private String message;
        private int backgroundColor = Color.DKGRAY;
        private int titleColor = Color.WHITE;
        private int messageColor = Color.WHITE;
        private long duration = -1;
        private boolean enableSwipeToDismiss;
        private OnTapListener onBarTapListener;
        private OnBarDismissListener onBarDismissListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder gravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder enableSwipeToDismiss() {
            this.enableSwipeToDismiss = true;
            return this;
        }

        public Builder duration(long milliseconds) {
            this.duration = milliseconds;
            return this;
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder backgroundColorRes(int colorId) {
            this.backgroundColor = activity.getResources().getColor(colorId, activity.getTheme());
            return this;
        }

        public Builder listenBarTaps(OnTapListener listener) {
            this.onBarTapListener = listener;
            return this;
        }

        public Builder barDismissListener(OnBarDismissListener listener) {
            this.onBarDismissListener = listener;
            return this;
        }

        public Flashbar build() {
            return new Flashbar(this);
        }
    }
}
