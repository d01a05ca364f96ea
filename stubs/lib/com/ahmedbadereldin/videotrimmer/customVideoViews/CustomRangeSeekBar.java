// Stands in for Video-Trimmer-Android's CustomRangeSeekBar (com.ahmedbadereldin.videotrimmer, not
// served): a bar with a start thumb (index 0) and an end thumb (index 1) whose values run from
// 0 to 100 percent. Dragging a thumb moves it (the start stays before the end, and after
// initMaxWidth() the selection can be no wider than it was then); the listeners hear each drag.
package com.ahmedbadereldin.videotrimmer.customVideoViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CustomRangeSeekBar extends View {

    private static final float MAX_VALUE = 100f;

    private final float[] values = {0f, MAX_VALUE};
    private final List<OnRangeSeekBarChangeListener> listeners = new ArrayList<>();
    private final Paint shadePaint = new Paint();
    private final Paint thumbPaint = new Paint();
    private final Paint linePaint = new Paint();
    private float thumbWidth;
    /** Widest selection allowed, in percent; set by initMaxWidth(). */
    private float maxSpan = MAX_VALUE;
    private int currentThumb = -1;
    private float lastTouchX;
    private boolean firstRun = true;

    public CustomRangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbWidth = 12 * density;
        shadePaint.setColor(Color.argb(177, 0, 0, 0));
        thumbPaint.setColor(Color.WHITE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2 * density);
        setFocusable(true);
    }

    public void addOnRangeSeekBarListener(OnRangeSeekBarChangeListener listener) {
        listeners.add(listener);
    }

    /** Places thumb index at value percent. */
    public void setThumbValue(int index, float value) {
        values[index] = Math.max(0f, Math.min(MAX_VALUE, value));
        invalidate();
    }

    /** Fixes the widest selection at the current one and reports both thumbs as settled. */
    public void initMaxWidth() {
        maxSpan = values[1] - values[0];
        notifySeekStop(0);
        notifySeekStop(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (firstRun) {
            firstRun = false;
            for (OnRangeSeekBarChangeListener l : new ArrayList<>(listeners)) {
                l.onCreate(this, 0, values[0]);
            }
        }
    }

    /** Usable track: thumbs sit inside [0, width], value 0 at the left edge of the start thumb. */
    private float track() {
        return Math.max(1f, getWidth() - 2 * thumbWidth);
    }

    private float startThumbLeft() {
        return values[0] / MAX_VALUE * track();
    }

    private float endThumbLeft() {
        return thumbWidth + values[1] / MAX_VALUE * track();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float startLeft = startThumbLeft();
        float endLeft = endThumbLeft();
        canvas.drawRect(0, 0, startLeft, h, shadePaint);
        canvas.drawRect(endLeft + thumbWidth, 0, getWidth(), h, shadePaint);
        canvas.drawRect(startLeft, 0, startLeft + thumbWidth, h, thumbPaint);
        canvas.drawRect(endLeft, 0, endLeft + thumbWidth, h, thumbPaint);
        canvas.drawLine(startLeft + thumbWidth, 0, endLeft, 0, linePaint);
        canvas.drawLine(startLeft + thumbWidth, h, endLeft, h, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentThumb = closestThumb(x);
                if (currentThumb == -1) return false;
                lastTouchX = x;
                for (OnRangeSeekBarChangeListener l : new ArrayList<>(listeners)) {
                    l.onSeekStart(this, currentThumb, values[currentThumb]);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (currentThumb == -1) return false;
                float delta = (x - lastTouchX) / track() * MAX_VALUE;
                lastTouchX = x;
                moveThumb(currentThumb, delta);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentThumb == -1) return false;
                notifySeekStop(currentThumb);
                currentThumb = -1;
                return true;
            default:
                return false;
        }
    }

    private void moveThumb(int index, float delta) {
        int other = index == 0 ? 1 : 0;
        float value = Math.max(0f, Math.min(MAX_VALUE, values[index] + delta));
        if (index == 0) value = Math.min(value, values[1]);
        else value = Math.max(value, values[0]);
        values[index] = value;
        notifySeek(index);
        // the other thumb follows when the selection would get wider than allowed
        float span = values[1] - values[0];
        if (span > maxSpan) {
            values[other] = index == 0 ? values[0] + maxSpan : values[1] - maxSpan;
            notifySeek(other);
        }
    }

    private int closestThumb(float x) {
        float slop = thumbWidth;
        float startCenter = startThumbLeft() + thumbWidth / 2;
        float endCenter = endThumbLeft() + thumbWidth / 2;
        float dStart = Math.abs(x - startCenter);
        float dEnd = Math.abs(x - endCenter);
        if (Math.min(dStart, dEnd) > slop * 2) return -1;
        return dStart <= dEnd ? 0 : 1;
    }

    private void notifySeek(int index) {
        for (OnRangeSeekBarChangeListener l : new ArrayList<>(listeners)) {
            l.onSeek(this, index, values[index]);
        }
    }

    private void notifySeekStop(int index) {
        for (OnRangeSeekBarChangeListener l : new ArrayList<>(listeners)) {
            l.onSeekStop(this, index, values[index]);
        }
    }
}
