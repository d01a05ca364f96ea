// Stands in for com.vanniktech:emoji's EmojiTextView (the tree uses a modified fork that the served
// 0.6.0 does not fit): a TextView; emoji are drawn by the platform font.
package com.vanniktech.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiTextView extends AppCompatTextView {
    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
