/*
 * Movement method that tracks which AbsClickableSpan the finger is on, marks it pressed and
 * selects its text while held, and lets the click through only on release over that span.
 * getPressedSpan maps a touch point to a text offset, and onTouchEvent keeps the pressed span in a
 * field across the down, move and release events.
 */
package com.valsania.datastruct;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class AbsLinkTouchMovementMethod extends LinkMovementMethod {
    private AbsClickableSpan mPressedSpan;
    private AbsClickableSpan getPressedSpan(TextView textView, Spannable spannable, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Subtracting padding and adding scroll puts the point in layout coordinates. For example,
        // x=50 with 10 px left padding and a scroll of 30 becomes 70.
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();
        x += textView.getScrollX();
        y += textView.getScrollY();
        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        AbsClickableSpan[] spans = spannable.getSpans(off, off, AbsClickableSpan.class);
        // Returns the first span covering the offset, or null when there is none.
        AbsClickableSpan touchedSpan = spans.length > 0 ? spans[0] : null;
        return touchedSpan;

    }
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mPressedSpan = getPressedSpan(widget, buffer, event);
            if (mPressedSpan != null) {
                mPressedSpan.setPressed(true);
                Selection.setSelection(buffer, buffer.getSpanStart(mPressedSpan), buffer.getSpanEnd(mPressedSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            AbsClickableSpan touchedSpan = getPressedSpan(widget, buffer, event);
            // Moving off the pressed span cancels it, so the later release runs no click.
            if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                mPressedSpan.setPressed(false);
                mPressedSpan = null;
                Selection.removeSelection(buffer);
            }
        } else {
            // Every other action ends the press, and the superclass, which can fire the span's
            // click, runs only if a span is still pressed.
            if (mPressedSpan != null) {
                mPressedSpan.setPressed(false);
                super.onTouchEvent(widget, buffer, event);
            }
            mPressedSpan = null;
            Selection.removeSelection(buffer);
        }

        // Consumes every event.
        return true;
    }


}
