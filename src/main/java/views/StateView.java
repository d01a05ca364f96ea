/*
 * Footer that shows a load-more hint, a progress view or a no-data hint, chosen by setState. The
 * whole inner container can be collapsed to zero height or shown at its wrapped height. Its bottom
 * margin can be read and set, and a pull-up gesture can use that margin to offset the footer.
 */
package views;

import com.valsania.englishradio.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StateView extends LinearLayout {

    private Context context;

    private View container;

    private View progressView;
    private TextView textView;

    public StateView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);

        // The layout is inflated without a parent, so its layout params are set here after it is
        // added.
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.loading_view, null);
        this.addView(layout);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutParams);

        container = layout.findViewById(R.id.loading_container);

        progressView = layout.findViewById(R.id.loading_view);
        textView = (TextView) layout.findViewById(R.id.loading_text);
    }

    public void hideContent() {
        LayoutParams params = (LayoutParams) container.getLayoutParams();
        // Zero height hides the footer content without removing it from the list.
        params.height = 0;
        container.setLayoutParams(params);
    }

    public void showContent() {
        LayoutParams params = (LayoutParams) container.getLayoutParams();
        // WRAP_CONTENT restores the content's natural height after hideContent.
        params.height = LayoutParams.WRAP_CONTENT;
        container.setLayoutParams(params);
    }

    public int getBottomMargin() {
        LayoutParams params = (LayoutParams) container.getLayoutParams();
        return params.bottomMargin;
    }

    public void setBottomMargin(int margin) {
        // Negative margins are ignored and the current margin is kept.
        if (margin < 0) {
            return;
        }
        LayoutParams params = (LayoutParams) container.getLayoutParams();
        params.bottomMargin = margin;
        container.setLayoutParams(params);
    }

    /**
     * 1 : shows the load-more text
     * 2 : shows the progress view
     * other : shows the no-data text
     */
    public void setState(int state) {
        // Hides everything first, so only the view for the chosen state ends up visible.
        textView.setVisibility(INVISIBLE);
        progressView.setVisibility(INVISIBLE);
        textView.setVisibility(INVISIBLE);

        if (state == 1) {
            textView.setVisibility(VISIBLE);
            textView.setText(R.string.load_more);
        } else if (state == 2) {
            progressView.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(R.string.no_data);
        }
    }
}
