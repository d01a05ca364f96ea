/*
 * Message dialog whose button bar is rebuilt from a button count and a list of texts. Each setter
 * that changes the count or the texts lays the buttons out again; callbacks are only read when a
 * button is clicked. Optional animators play on show and on dismiss, and the window closes only
 * once the exit animation ends or is cancelled.
 */
package app.dialog;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsania.englishradio.R;

import app.animation.BaseViewAnimator;
import app.dialog.callback.ActionCallback;

/**
 * Message dialog in the middle of the window: a title, a text and one or more buttons side by
 * side. Each button runs its callback in order; a button without a callback closes the dialog.
 */
public class ConfirmDialog extends CenterDialog {

    /**
     * Two buttons until setStyle changes it; the constructor lays these out before any text is
     * given.
     */
    private int buttonCount = 2;
    /**
     * Empty arrays, so layoutButtons and the click handler can index them before buttonText or the
     * listeners are set.
     */
    private String[] buttonTexts = new String[0];
    private ActionCallback[] callbacks = new ActionCallback[0];
    private BaseViewAnimator enterAnimator;
    private BaseViewAnimator exitAnimator;

    public ConfirmDialog(Context context) {
        super(context);
        layoutButtons();
    }

    public ConfirmDialog title(String title) {
        titleView.setText(title);
        return this;
    }

    public ConfirmDialog content(String content) {
        textView.setText(content);
        return this;
    }

    /** The number of buttons. */
    public ConfirmDialog setStyle(int buttonCount) {
        this.buttonCount = buttonCount;
        // Rebuilds the whole bar, so a count given after buttonText still gets the given texts.
        layoutButtons();
        return this;
    }

    /** The button texts, left to right. */
    public ConfirmDialog buttonText(String... texts) {
        buttonTexts = texts;
        layoutButtons();
        return this;
    }

    /** The button callbacks, left to right. */
    public ConfirmDialog setOnButtonClickListeners(ActionCallback... callbacks) {
        // The bar is not rebuilt here, because each click looks up callbacks[index] at the moment
        // it happens.
        this.callbacks = callbacks;
        return this;
    }

    /** Animates the dialog in when it shows. */
    public ConfirmDialog options(BaseViewAnimator enterAnimator) {
        this.enterAnimator = enterAnimator;
        return this;
    }

    /** Animates the dialog out when it is dismissed. */
    public ConfirmDialog style(BaseViewAnimator exitAnimator) {
        this.exitAnimator = exitAnimator;
        return this;
    }

    @Override
    public void show() {
        super.show();
        if (enterAnimator != null) {
            enterAnimator.animate(rootView);
        }
    }

    @Override
    public void dismiss() {
        // Without an exit animator, or when the window is not up, there is nothing to play, so it
        // closes at once.
        if (exitAnimator == null || !isShowing()) {
            dismissNow();
            return;
        }
        // Closes only in onEnd or onCancel, so the views stay on screen while the exit animation
        // runs.
        exitAnimator.setListener(new BaseViewAnimator.AnimationEventListener() {
            @Override
            public void onStart2(int index, Animator animation) {
            }

            @Override
            public void onEnd(int index, Animator animation) {
                // dismissNow bypasses this override, so closing here does not start the animation
                // again.
                dismissNow();
            }

            @Override
            public void onCancel(int index, Animator animation) {
                dismissNow();
            }

            @Override
            public void onRepeat(int index, Animator animation) {
            }
        }).animate(rootView);
    }

    private void layoutButtons() {
        buttonBar.removeAllViews();
        for (int i = 0; i < buttonCount; i++) {
            if (i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(getContext().getResources().getColor(R.color.dialog_divider_support));
                buttonBar.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView button = new TextView(getContext());
            button.setGravity(android.view.Gravity.CENTER);
            button.setTextColor(getContext().getResources().getColor(R.color.dialog_button_support));
            // A button with no text of its own shows the OK string. For example, setStyle(3) with
            // buttonText("A", "B") gives A, B and OK.
            button.setText(i < buttonTexts.length ? buttonTexts[i] : getContext().getString(R.string.dialog_ok_support));
            final int index = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A button with a callback does not close the dialog, so the callback must
                    // close it if needed. A button without a callback, such as the third one in
                    // the example above, just dismisses.
                    if (index < callbacks.length && callbacks[index] != null) {
                        callbacks[index].onClick();
                    } else {
                        dismiss();
                    }
                }
            });
            // Width 0 with weight 1 makes the buttons share the bar equally; each 1-pixel divider
            // sits between two buttons.
            buttonBar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }
}
