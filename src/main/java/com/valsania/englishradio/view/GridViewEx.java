package com.valsania.englishradio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * GridView that measures its full height, so all its cells show inside a scrolling parent (a list
 * row or a scroll view). A tap that lands on no cell goes to the OnNoItemClickListener, if one is set.
 */
public class GridViewEx extends GridView {
    public interface OnNoItemClickListener {
        void onNoItemClick(View view);
    }

    private OnNoItemClickListener noItemClickListener;

    public GridViewEx(Context context) {
        super(context);
    }

    public GridViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnNoItemClickListener(OnNoItemClickListener listener) {
        noItemClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fullHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, fullHeightSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (noItemClickListener != null && event.getActionMasked() == MotionEvent.ACTION_UP
                && pointToPosition((int) event.getX(), (int) event.getY()) == AdapterView.INVALID_POSITION) {
            // Ends the press as a cancel, so no cell click fires for this release.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            noItemClickListener.onNoItemClick(this);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
