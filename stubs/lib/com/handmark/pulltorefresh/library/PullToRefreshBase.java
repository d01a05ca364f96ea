// Stands in for Android-PullToRefresh's PullToRefreshBase (com.handmark.pulltorefresh.library is
// not served): a vertical layout holding the refreshable view between a header and a footer
// indicator. Dragging down while the view is at its start (or up while at its end) moves the view
// with the finger; releasing past the threshold shows the indicator and calls the refresh
// listener, and onRefreshComplete hides it again.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /** Distance in dp the view must be pulled before a release starts a refresh. */
    private static final int REFRESH_THRESHOLD_DP = 64;
    private static final float FRICTION = 2.0f;

    private final T refreshableView;
    private final LinearLayout header;
    private final LinearLayout footer;
    private final TextView headerLabel;
    private final TextView footerLabel;
    private final int touchSlop;
    private final int threshold;

    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener;
    private boolean overScrollEnabled = true;
    private boolean refreshing;
    private boolean beingDragged;
    private boolean pullingFromStart;
    private float initialY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (REFRESH_THRESHOLD_DP * context.getResources().getDisplayMetrics().density);

        headerLabel = new TextView(context);
        footerLabel = new TextView(context);
        header = createIndicator(context, headerLabel);
        footer = createIndicator(context, footerLabel);
        refreshableView = createRefreshableView(context, attrs);

        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static LinearLayout createIndicator(Context context, TextView label) {
        LinearLayout indicator = new LinearLayout(context);
        indicator.setOrientation(HORIZONTAL);
        indicator.setGravity(Gravity.CENTER);
        indicator.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        indicator.addView(label);
        indicator.setVisibility(GONE);
        return indicator;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the content is scrolled to its very start, so a pull down may begin. */
    protected abstract boolean isReadyForPullStart();

    /** True when the content is scrolled to its very end, so a pull up may begin. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.onRefreshListener = listener;
    }

    public final void setPullToRefreshOverScrollEnabled(boolean enabled) {
        this.overScrollEnabled = enabled;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                headerLabel.setText(label);
                footerLabel.setText(label);
            }
        };
    }

    /** Ends the running refresh: the indicator goes away and pulling is possible again. */
    public final void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While a refresh runs, touches go straight to the content here; the real library by
        // default intercepts them, so the content cannot scroll until the refresh completes.
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - initialY;
                if (dy > touchSlop && mode.permitsPullFromStart() && isReadyForPullStart()) {
                    beingDragged = true;
                    pullingFromStart = true;
                } else if (dy < -touchSlop && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
                    beingDragged = true;
                    pullingFromStart = false;
                }
                break;
            default:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!beingDragged) {
            return false;
        }
        float distance = (event.getY() - initialY) / FRICTION;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // With over-scroll off, the view here stops following the finger, though a long
                // enough drag still refreshes; in Android-PullToRefresh that flag only governs the
                // bounce when a fling hits an edge, and dragging moves the view either way.
                if (overScrollEnabled) {
                    refreshableView.setTranslationY(pullingFromStart ? Math.max(distance, 0) : Math.min(distance, 0));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                refreshableView.setTranslationY(0);
                // The release threshold here is a fixed 64 dp, unlike the real library, which
                // compares the pull with the size of the header or footer indicator.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(distance) >= threshold) {
                    startRefresh(pullingFromStart);
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh(boolean fromStart) {
        refreshing = true;
        (fromStart ? header : footer).setVisibility(VISIBLE);
        if (onRefreshListener == null) {
            return;
        }
        if (fromStart) {
            onRefreshListener.onPullDownToRefresh(this);
        } else {
            onRefreshListener.onPullUpToRefresh(this);
        }
    }
}
