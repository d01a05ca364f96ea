// Stands in for vanniktech emoji's EmojiPopup (the tree uses a modified fork that the served 0.6.0
// does not fit, whose subclass supplies its own keyboard panel through createEmojiView): a popup
// window holding the emoji keyboard over the bottom of the screen, in the soft keyboard's place.
// Picked emojis go into the EditText at the cursor; backspace deletes before it.
package com.vanniktech.emoji;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardCloseListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener;

public class EmojiPopup {
    /** A visible-frame shrink below this (in dp) is not taken for a soft keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT_DP = 50;
    private static final int DEFAULT_HEIGHT_DP = 260;

    protected final View rootView;
    protected final Context context;
    protected final RecentEmoji recentEmoji;
    protected final VariantEmoji variantEmoji;
    protected final PopupWindow popupWindow;
    protected final EditText editText;
    protected boolean isKeyboardOpen;
    protected int keyboardHeight;

    protected OnEmojiPopupShownListener onEmojiPopupShownListener;
    protected OnSoftKeyboardCloseListener onSoftKeyboardCloseListener;
    protected OnSoftKeyboardOpenListener onSoftKeyboardOpenListener;
    protected OnEmojiBackspaceClickListener onEmojiBackspaceClickListener;
    protected OnEmojiClickListener onEmojiClickListener;
    protected OnEmojiPopupDismissListener onEmojiPopupDismissListener;
    protected int popupWindowHeight;
    /** The keyboard panel shown in the popup. */
    protected final EmojiView emojiView;

    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            rootView.getWindowVisibleDisplayFrame(visible);
            int heightDifference = rootView.getHeight() - visible.bottom;
            float density = context.getResources().getDisplayMetrics().density;
            if (heightDifference > MIN_KEYBOARD_HEIGHT_DP * density) {
                keyboardHeight = heightDifference;
                if (!isKeyboardOpen) {
                    isKeyboardOpen = true;
                    if (onSoftKeyboardOpenListener != null) {
                        onSoftKeyboardOpenListener.onKeyboardOpen(heightDifference);
                    }
                }
            } else if (isKeyboardOpen) {
                isKeyboardOpen = false;
                if (onSoftKeyboardCloseListener != null) {
                    onSoftKeyboardCloseListener.onKeyboardClose();
                }
                dismiss();
            }
        }
    };

    protected EmojiPopup(Builder builder, EditText editText) {
        this.context = builder.rootView.getContext();
        this.rootView = builder.rootView.getRootView();
        this.editText = editText;
        this.recentEmoji = new RecentEmojiManager(context);
        this.variantEmoji = new VariantEmojiManager(context);

        popupWindow = new PopupWindow(context);
        emojiView = createEmojiView(context, recentEmoji, variantEmoji, builder);
        emojiView.setOnEmojiClickListener(new OnEmojiClickListener() {
            @Override
            public void onEmojiClick(EmojiImageView imageView, Emoji emoji) {
                input(emoji);
                recentEmoji.addEmoji(emoji);
                variantEmoji.addVariant(emoji);
                if (onEmojiClickListener != null) {
                    onEmojiClickListener.onEmojiClick(imageView, emoji);
                }
            }
        });
        emojiView.setOnEmojiBackspaceClickListener(new OnEmojiBackspaceClickListener() {
            @Override
            public void onEmojiBackspaceClick(View v) {
                backspace();
                if (onEmojiBackspaceClickListener != null) {
                    onEmojiBackspaceClickListener.onEmojiBackspaceClick(v);
                }
            }
        });
        popupWindow.setContentView(emojiView);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onEmojiPopupDismissListener != null) {
                    onEmojiPopupDismissListener.onEmojiPopupDismiss();
                }
            }
        });
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /** Makes the keyboard panel; the fork's subclasses return their own. */
    protected EmojiView createEmojiView(Context context, RecentEmoji recentEmoji, VariantEmoji variantEmoji, Builder builder) {
        return new EmojiView(context, recentEmoji, variantEmoji, builder);
    }

    private void input(Emoji emoji) {
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji.getUnicode());
    }

    private void backspace() {
        editText.dispatchKeyEvent(new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL));
    }

    public void toggle() {
        if (popupWindow.isShowing()) {
            dismiss();
        } else {
            show();
        }
    }

    /**
     * When no soft keyboard is open, this stub shows the panel at the builder's height, or else
     * 260 dp, without raising the keyboard. The library instead focuses the EditText, opens the
     * soft keyboard and shows the popup once the keyboard's height is known.
     */
    public void show() {
        float density = context.getResources().getDisplayMetrics().density;
        int height = isKeyboardOpen ? keyboardHeight
                : popupWindowHeight > 0 ? popupWindowHeight : (int) (DEFAULT_HEIGHT_DP * density);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(height);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        if (onEmojiPopupShownListener != null) {
            onEmojiPopupShownListener.onEmojiPopupShown();
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        recentEmoji.persist();
        variantEmoji.persist();
    }

    public static class Builder {
        protected final View rootView;
        protected OnEmojiPopupShownListener onEmojiPopupShownListener;
        protected OnSoftKeyboardCloseListener onSoftKeyboardCloseListener;
        protected OnSoftKeyboardOpenListener onSoftKeyboardOpenListener;
        protected OnEmojiBackspaceClickListener onEmojiBackspaceClickListener;
        protected OnEmojiClickListener onEmojiClickListener;
        protected OnEmojiPopupDismissListener onEmojiPopupDismissListener;
        protected int popupWindowHeight;

        protected Builder(View rootView) {
            if (rootView == null) {
                throw new NullPointerException("The root View can't be null");
            }
            this.rootView = rootView;
        }

        public Builder setOnEmojiPopupShownListener(OnEmojiPopupShownListener listener) {
            onEmojiPopupShownListener = listener;
            return this;
        }

        public Builder setOnSoftKeyboardCloseListener(OnSoftKeyboardCloseListener listener) {
            onSoftKeyboardCloseListener = listener;
            return this;
        }

        public Builder setOnSoftKeyboardOpenListener(OnSoftKeyboardOpenListener listener) {
            onSoftKeyboardOpenListener = listener;
            return this;
        }

        public Builder setOnEmojiBackspaceClickListener(OnEmojiBackspaceClickListener listener) {
            onEmojiBackspaceClickListener = listener;
            return this;
        }

        public Builder setOnEmojiClickListener(OnEmojiClickListener listener) {
            onEmojiClickListener = listener;
            return this;
        }

        public Builder setOnEmojiPopupDismissListener(OnEmojiPopupDismissListener listener) {
            onEmojiPopupDismissListener = listener;
            return this;
        }

        public EmojiPopup build(EditText editText) {
            EmojiManager.getInstance().verifyInstalled();
            EmojiPopup emojiPopup = new EmojiPopup(this, editText);
            emojiPopup.onSoftKeyboardCloseListener = onSoftKeyboardCloseListener;
            emojiPopup.onEmojiClickListener = onEmojiClickListener;
            emojiPopup.onSoftKeyboardOpenListener = onSoftKeyboardOpenListener;
            emojiPopup.onEmojiPopupShownListener = onEmojiPopupShownListener;
            emojiPopup.onEmojiPopupDismissListener = onEmojiPopupDismissListener;
            emojiPopup.onEmojiBackspaceClickListener = onEmojiBackspaceClickListener;
            emojiPopup.popupWindowHeight = Math.max(popupWindowHeight, 0);
            return emojiPopup;
        }
    }
}
