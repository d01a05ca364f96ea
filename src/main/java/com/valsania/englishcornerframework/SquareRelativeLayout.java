/*
 * A RelativeLayout that always measures as a square. The side comes from the width spec or the
 * height spec, chosen by a boolean read from attribute index 0 of attrSet209, which defaults to
 * false.
 */
package com.valsania.englishcornerframework;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.valsania.englishradio.R;

public class SquareRelativeLayout extends RelativeLayout{

	private boolean square=false;
	
    public SquareRelativeLayout(Context context,AttributeSet attrs) {
        super(context,attrs,0); 

		//read attribute from attrs
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.attrSet209);

		square = a.getBoolean(0, false);
		a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    	
    	// When false, children are measured with the width spec in both directions and the side
    	// equals the width size; a 300 width and 500 height give 300x300.
    	if (!this.square)
    	{
	        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	        int size= MeasureSpec.getSize(widthMeasureSpec);
	        setMeasuredDimension(size, size);
    	}
    	else
    	{
	    	 super.onMeasure(heightMeasureSpec, heightMeasureSpec);
	     	 int size = MeasureSpec.getSize(heightMeasureSpec);
	         setMeasuredDimension(size, size);   		
    	}
       
    }

}
