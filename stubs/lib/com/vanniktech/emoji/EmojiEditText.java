// Stands in for com.vanniktech:emoji's EmojiEditText (the tree uses a modified fork that the served
// 0.6.0 does not fit): an EditText; emoji are drawn by the platform font.
package com.vanniktech.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EmojiEditText extends AppCompatEditText {
    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
