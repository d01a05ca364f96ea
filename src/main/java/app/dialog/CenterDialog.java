package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsania.englishradio.R;

import app.animation.BaseViewAnimator;

/**
 * Dialog in the middle of the window, narrower than it: a title, a text and a button bar, which
 * subclasses fill. It opens and closes without animation.
 */
public abstract class CenterDialog extends BaseDialog {

    protected final ViewGroup body;
    protected final TextView titleView;
    protected final TextView textView;
    protected final LinearLayout buttonBar;

    public CenterDialog(Context context) {
        super(context);
        body = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_confirm, rootView, false);
        rootView.addView(body);
        int margin = (int) (32 * context.getResources().getDisplayMetrics().density);
        container.setPadding(margin, 0, margin, 0);
        titleView = body.findViewById(R.id.dialog_title);
        textView = body.findViewById(R.id.dialog_content);
        buttonBar = body.findViewById(R.id.dialog_buttons);
    }

    @Override
    protected BaseViewAnimator createEnterAnimation() {
        return null;
    }

    @Override
    protected BaseViewAnimator createExitAnimation() {
        return null;
    }
}
