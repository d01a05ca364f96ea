/*
 * A RelativeLayout that always measures as a square sized from the height spec. Children are
 * measured with the height spec in both directions.
 */
package com.valsania.englishcornerframework;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.valsania.englishradio.R;

public class SquareRelativeLayoutH extends RelativeLayout{

	private boolean square=true;
	
    public SquareRelativeLayoutH(Context context,AttributeSet attrs) {
        super(context,attrs,0); 

		//read attribute from attrs
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.attrSet209);

		square = a.getBoolean(0, false);
		a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    	 // The width spec is ignored here, so a height of 200 with a width of 480 gives 200x200
    	 // whatever the attribute holds.
    	 super.onMeasure(heightMeasureSpec, heightMeasureSpec);
     	 int size = MeasureSpec.getSize(heightMeasureSpec);
         setMeasuredDimension(size, size);   		
    }

}
