package dialog;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import app.animation.BaseViewAnimator;
import callback.ActionCallback;

/**
 * Message dialog set up in a chain and shown with show(). Buttons run left to right; button i
 * runs callback i of setActionCallback (which may be set after show) and otherwise closes the
 * dialog. options() animates the dialog in, style() animates it out on dismiss().
 */
public class AlertDialogBuilder {
    private static final int[] BUTTONS_1 = {DialogInterface.BUTTON_POSITIVE};
    private static final int[] BUTTONS_2 = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE};
    private static final int[] BUTTONS_3 = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL,
            DialogInterface.BUTTON_POSITIVE};

    private final Context context;
    private int buttonCount = 2;
    private String title;
    private String content;
    private String[] buttonTexts = new String[0];
    private BaseViewAnimator enterAnimator;
    private BaseViewAnimator exitAnimator;
    private ActionCallback[] callbacks = new ActionCallback[0];
    private AlertDialog dialog;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder buttonCount(int count) {
        buttonCount = Math.max(1, Math.min(3, count));
        return this;
    }

    public AlertDialogBuilder title(String title) {
        this.title = title;
        return this;
    }

    public AlertDialogBuilder content(String content) {
        this.content = content;
        return this;
    }

    public AlertDialogBuilder buttonText(String... texts) {
        buttonTexts = texts;
        return this;
    }

    public AlertDialogBuilder options(BaseViewAnimator enterAnimator) {
        this.enterAnimator = enterAnimator;
        return this;
    }

    public AlertDialogBuilder style(BaseViewAnimator exitAnimator) {
        this.exitAnimator = exitAnimator;
        return this;
    }

    public void setActionCallback(ActionCallback... callbacks) {
        this.callbacks = callbacks;
    }

    public void show() {
        int[] which = buttonCount == 1 ? BUTTONS_1 : buttonCount == 2 ? BUTTONS_2 : BUTTONS_3;
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(content).create();
        for (int i = 0; i < which.length; i++) {
            dialog.setButton(which[i], i < buttonTexts.length ? buttonTexts[i] : "", (DialogInterface.OnClickListener) null);
        }
        dialog.show();
        for (int i = 0; i < which.length; i++) {
            final int index = i;
            Button button = dialog.getButton(which[i]);
            if (button != null) {
                // Replaces AlertDialog's own handler, which would close the dialog before the callback.
                button.setOnClickListener(v -> {
                    if (index < callbacks.length && callbacks[index] != null) {
                        callbacks[index].onAction();
                    } else {
                        dismiss();
                    }
                });
            }
        }
        if (enterAnimator != null && dialog.getWindow() != null) {
            enterAnimator.animate(dialog.getWindow().getDecorView());
        }
    }

    public void dismiss() {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        if (exitAnimator == null || dialog.getWindow() == null) {
            dialog.dismiss();
            return;
        }
        exitAnimator.setListener(new BaseViewAnimator.AnimationEventListener() {
            public void onStart2(int index, Animator animation) { }
            public void onEnd(int index, Animator animation) { dialog.dismiss(); }
            public void onCancel(int index, Animator animation) { dialog.dismiss(); }
            public void onRepeat(int index, Animator animation) { }
        });
        exitAnimator.animate(dialog.getWindow().getDecorView());
    }
}
