/*
 * Clickable text span that reports the blog id, record id and user id it was built with to a
 * SpanClickListener, and draws itself in pressed or normal colors without an underline.
 */
package com.valsania.datastruct;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableSpanEx extends ClickableSpan {
    private SpanClickListener listener;
    private long blog_id;
    private long rec_id;
    private int user_id;
    private boolean mIsPressed;
    private int mPressedBackgroundColor = Color.WHITE;
    private int mNormalTextColor = 0xFF2F678C;
    private int mPressedTextColor = 0xFF2F678C;


    public interface SpanClickListener{
        public void OnClickSpan(long blog_id, long rec_id, int user_id);
    }


    public ClickableSpanEx(long blog_id, long rec_id, int user_id, SpanClickListener _listener) {
        super();
        listener = _listener;
        this.blog_id = blog_id;
        this.rec_id = rec_id;
        this.user_id = user_id;
    }

    @Override
    public void onClick(View widget) {
        // With no listener a click is ignored.
        if (listener!=null){
            listener.OnClickSpan(this.blog_id, this.rec_id, this.user_id);
        }
    }

    /**
     * The pressed background set here is used only while pressed; unpressed text always gets the
     * fixed background in updateDrawState.
     */
    public void setColor(int textNormalColor, int textPressedColor, int backgroundPressedColor) {
        mNormalTextColor = textNormalColor;
        mPressedTextColor = textPressedColor;
        mPressedBackgroundColor = backgroundPressedColor;
    }

    public void setPressed(boolean isSelected) {
        mIsPressed = isSelected;
    }

    @Override
    public void updateDrawState(TextPaint ds) { // override updateDrawState
        super.updateDrawState(ds);
        // Applied after super, so these colors and the removed underline replace the default link
        // styling; mIsPressed, set through setPressed, picks which pair is used.
        ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
        ds.bgColor = mIsPressed ? mPressedBackgroundColor : 0xffeeeeee;
        ds.setUnderlineText(false); // this remove the underline
    }

}
