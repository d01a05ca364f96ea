/*
 * Draws a radio button as one segment of a segmented control: a top-to-bottom gradient background
 * that is lighter when checked, centered text in white or light gray, and a black stroked border.
 * init builds the paints and drawables once, onSizeChanged records the text center and border
 * rectangle, and onDraw reads both on every frame.
 */
package com.valsania.sharelibrary.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class SegmentedControlButton extends RadioButton
{
	private Paint textPaint;
	private GradientDrawable checkedBackground;
	private GradientDrawable uncheckedBackground;
	private Paint borderPaint;
	private Rect bounds;
	private float textX;

	public SegmentedControlButton(Context context, AttributeSet attr)
	{
		super(context, attr);
		init();
	}

	public void init()
	{
		textPaint = new Paint();
		checkedBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffdcdcdc, 0xff111111});
		uncheckedBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffa5a5a5, 0xff000000});
		borderPaint = new Paint();
		borderPaint.setColor(Color.BLACK);
		borderPaint.setStyle(Paint.Style.STROKE);
		// The view has no size yet during construction, so this rectangle stays zero-sized until
		// onSizeChanged sets it.
		bounds = new Rect(0, 0, getWidth(), getHeight());
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		final String text = getText().toString();

		textPaint.setAntiAlias(true);
		textPaint.setTextSize(getTextSize());
		// Ascent is negative, so this is the offset from the vertical middle to a baseline that
		// centers the glyphs; ascent -30 and descent 8 give -(-22)/2 = 11 px below the middle.
		final float textBaselineY = -(textPaint.ascent() + textPaint.descent()) / 2;
		textPaint.setTextAlign(Paint.Align.CENTER);

		if (isChecked())
		{
			checkedBackground.setBounds(0, 0, getWidth(), getHeight());
			checkedBackground.draw(canvas);
			textPaint.setColor(Color.WHITE);
		}
		else
		{
			uncheckedBackground.setBounds(0, 0, getWidth(), getHeight());
			uncheckedBackground.draw(canvas);
			textPaint.setColor(0xffcccccc);
		}

		// getHeight() / 2 is integer division, so a height of 45 gives 22 before the baseline
		// offset is added.
		float textY = getHeight() / 2 + textBaselineY;
		canvas.drawText(text, textX, textY, textPaint);

		// Create a border
		canvas.drawRect(bounds, borderPaint);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		textX = w * 0.5f;
		// Subtracting 1 keeps the stroked right and bottom edges inside the view instead of one
		// pixel past it.
		bounds.set(0, 0, w - 1, h - 1);
	}
}
