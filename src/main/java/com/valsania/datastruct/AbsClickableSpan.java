/*
 * Clickable text span that hands its stored data object to a listener when tapped and draws itself
 * in pressed or normal colors. The pressed flag is set from outside through setPressed, which
 * AbsLinkTouchMovementMethod does while a finger is held on the span.
 */
package com.valsania.datastruct;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class AbsClickableSpan extends ClickableSpan {
    private AbsSpanClickListener listener;
    private int mPressedBackgroundColor = 0XFFFFFFFF;
    private int mNormalTextColor = 0xFF2F678C;
    private int mPressedTextColor = 0xFF2F678C;

    private Object data;

    private boolean mIsPressed;
    public AbsClickableSpan(Object data, AbsSpanClickListener tmp){
        listener = tmp;
        this.data = data;
    }

    @Override
    public void onClick(View widget) {
        // With a null listener a tap does nothing.
        if(listener !=null){
            listener.OnClickSpan(data);
        }

    }


    public void setColor(int normalTextColor, int pressedTextColor, int pressedBackgroundColor) {
        mNormalTextColor = normalTextColor;
        mPressedTextColor = pressedTextColor;
        mPressedBackgroundColor = pressedBackgroundColor;
    }

    public void setPressed(boolean isSelected) {
        mIsPressed = isSelected;
    }

    /**
     * The superclass sets the link color and turns underlining on, so both are overridden after
     * it. The normal background is a fixed light grey that setColor cannot change.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(mIsPressed ? mPressedTextColor :  mNormalTextColor);
        ds.bgColor = mIsPressed ? mPressedBackgroundColor : 0XFFEEEEEE;
        ds.setUnderlineText(false);
    }
    public interface AbsSpanClickListener{
        void OnClickSpan(Object data);
    }
}
