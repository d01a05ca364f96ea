package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * Root of the app's own dialogs: a borderless window holding container (fills the window) and in
 * it rootView, which holds the dialog's views. A touch on container outside rootView closes the
 * dialog when outside touches may cancel it. Subclasses add their views to rootView.
 */
public abstract class DialogBase extends android.app.Dialog {

    protected LinearLayout container;
    protected LinearLayout rootView;
    protected boolean cancelOnTouchOutside = true;

    public DialogBase(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new LinearLayout(context);
        container.setGravity(android.view.Gravity.CENTER);
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setClickable(true);
        container.addView(rootView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelOnTouchOutside) {
                    cancel();
                }
            }
        });
        setContentView(container);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        cancelOnTouchOutside = cancel;
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelOnTouchOutside = flag;
    }

    /** Closes the window at once, past any exit animation a subclass runs in dismiss. */
    protected void dismissNow() {
        super.dismiss();
    }
}
