// Stands in for vanniktech emoji's EmojiImageView (the tree uses a modified fork that the served
// 0.6.0 does not fit): shows one emoji, drawn from its Unicode text, and reports clicks on it.
package com.vanniktech.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

public class EmojiImageView extends AppCompatImageView {
    private Emoji currentEmoji;
    private OnEmojiClickListener clickListener;
    private OnEmojiLongClickListener longClickListener;

    public EmojiImageView(Context context) {
        this(context, null);
    }

    public EmojiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null && currentEmoji != null) {
                    clickListener.onEmojiClick(EmojiImageView.this, currentEmoji);
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener == null || currentEmoji == null) {
                    return false;
                }
                longClickListener.onEmojiLongClick(EmojiImageView.this, currentEmoji);
                return true;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square cells, as wide as the grid column.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    public void setEmoji(Emoji emoji) {
        if (!emoji.equals(currentEmoji)) {
            currentEmoji = emoji;
            // No mark is drawn for emoji that have skin-tone variants, unlike the library's
            // EmojiImageView, which draws a small corner triangle on them.
            setImageDrawable(new TextDrawable(emoji.getUnicode()));
        }
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnEmojiLongClickListener(OnEmojiLongClickListener listener) {
        this.longClickListener = listener;
    }

    /** Draws a text centred in its bounds, sized to fill them. */
    static final class TextDrawable extends Drawable {
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect textBounds = new Rect();

        TextDrawable(String text) {
            this.text = text;
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            paint.setTextSize(bounds.height() * 0.75f);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - textBounds.exactCenterY(), paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return 96;
        }

        @Override
        public int getIntrinsicHeight() {
            return 96;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
