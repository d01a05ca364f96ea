// Stands in for vanniktech emoji's listeners.OnSoftKeyboardOpenListener (the tree uses a modified fork that the served
// 0.6.0 does not fit).
package com.vanniktech.emoji.listeners;

public interface OnSoftKeyboardOpenListener {
    void onKeyboardOpen(int keyBoardHeight);
}
