package com.valsania.englishcornerframework;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AdjustableImageView extends ImageView {

	/**
	 * Mirrors the value passed to setAdjustViewBounds so onMeasure can read it. It starts false,
	 * so custom measuring stays off until the setter is called.
	 */
	boolean adjustViewBounds;

	public AdjustableImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	private boolean isFixedAspect() {
		return false;
	}

	/**
	 * With adjusting on and exactly one side EXACTLY, the other side follows the drawable's aspect
	 * ratio and is capped at its own spec size. Example: a 200x100 drawable with an exact height
	 * of 50 gives width 100, or less if the width spec is smaller.
	 */
	@Override
	protected void onMeasure(int widthM, int heightM) {
		Drawable d = getDrawable();

		if (d == null) {
			super.onMeasure(widthM, heightM);
			return;
		}

		if (!adjustViewBounds) {
			super.onMeasure(widthM, heightM);
			return;
		}

		int dw = d.getIntrinsicWidth();
		int dh = d.getIntrinsicHeight();

		int heightS = MeasureSpec.getSize(heightM);
		int heightSize;

		int widthS = MeasureSpec.getSize(widthM);
		int widthSize;

		int heightMode = MeasureSpec.getMode(heightM);
		int widthMode = MeasureSpec.getMode(widthM);

		if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
			//Fixed Height & Adjustable Width

			widthSize = dw * heightS / dh;
			heightSize = heightS;

			if (isFixedAspect()) {
				setMeasuredDimension(widthSize, heightSize);
				return;
			}

			setMeasuredDimension(Math.min(widthSize, widthS), Math.min(heightSize, heightS));

		} else if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
			// Fixed Width & Adjustable Height

			widthSize = widthS;
			heightSize = dh * widthS / dw;

			if (isFixedAspect()) {
				setMeasuredDimension(widthSize, heightSize);
				return;
			}

			setMeasuredDimension(Math.min(widthSize, widthS), Math.min(heightSize, heightS));


		} else {
			super.onMeasure(widthM, heightM);
		}
	}

	/***
	 * Set whether to adjust the bounds of this view
	 * to preserve the original aspect ratio of the drawable
	 *
	 * @param adjustViewBounds Whether to adjust the bounds of this view
	 * to preserve the original aspect ratio of the drawable
	 */
	@Override
	public void setAdjustViewBounds(boolean adjustViewBounds) {
		// Both the local copy and ImageView's own flag are updated.
		this.adjustViewBounds = adjustViewBounds;
		super.setAdjustViewBounds(adjustViewBounds);
	}
}
