// Stands in for vanniktech emoji's listeners.OnEmojiBackspaceClickListener (the tree uses a modified fork that the served
// 0.6.0 does not fit).
package com.vanniktech.emoji.listeners;

import android.view.View;

public interface OnEmojiBackspaceClickListener {
    void onEmojiBackspaceClick(View v);
}
