/*
 * Image view that always measures as a square: after the normal measure pass it takes the measured
 * width (or the height when fixedAlong is height) and reports the largest such value seen so far
 * as both sides.
 */
package com.valsania.englishradio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImage extends ImageView {
    public static enum FixedAlong {
        width, 
        height
    }
    private FixedAlong fixedAlong = FixedAlong.width;
    /**
     * Starts at 1, so a view first measured at 0 still reports 1 x 1.
     */
    int maxSide = 1;
    public SquareImage(Context context, AttributeSet attrs) {      
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int value;
        if (fixedAlong == FixedAlong.width) {
            value = width;
        } else {
            value = height;
        }
        // the side only grows, so the view never shrinks on later passes
        if(value>maxSide){
            maxSide = value;
        }
        setMeasuredDimension(maxSide, maxSide);
    }
}
