/*
 * Draws the header of a pull-to-refresh list, where the list controls how much shows by setting
 * the header height. The state moves between initial (0), pulled (1) and refreshing (2). Each
 * change swaps the arrow for a spinner, turns the arrow with a half-turn animation, and updates
 * the hint text.
 */
package views;

import com.valsania.englishradio.R;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PullToRefreshHeader extends LinearLayout {

    private LinearLayout container;

    private ImageView arrowView;
    private ProgressBar progressBar;
    private TextView statusText;

    private int state = 0;
    private final int rotateDuration = 180;
    private Animation rotateUp;
    private Animation rotateDown;

    public PullToRefreshHeader(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        // Starts with zero height, so the header is hidden until it is pulled.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        container = (LinearLayout) inflater.inflate(R.layout.pull_to_refresh_header, null);

        this.addView(container, layoutParams);
        // Bottom gravity keeps the content at the bottom edge, so it shows from the bottom up as
        // the height grows.
        this.setGravity(Gravity.BOTTOM);

        arrowView = (ImageView) findViewById(R.id.pull_to_refresh_header_arrow);
        statusText = (TextView) findViewById(R.id.pull_to_refresh_header_hint_text_view);
        progressBar = (ProgressBar) findViewById(R.id.pull_to_refresh_progress);

        // Both turns pivot on the arrow's center. fillAfter keeps the final angle, so the arrow
        // stays flipped after rotateUp until rotateDown or clearAnimation.
        rotateUp = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUp.setDuration(rotateDuration);
        rotateUp.setFillAfter(true);
        rotateDown = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDown.setDuration(rotateDuration);
        rotateDown.setFillAfter(true);
    }

    public int getVisiableHeight() {
        return container.getHeight();
    }

    /**
     * 0 : initial
     * 1 : pulled or hover
     * 2 : refreshing
     */
    public void setState(int state) {
        // Repeated calls with the same state do nothing, so the animation doesn't restart while a
        // drag keeps reporting the same state.
        if (state == this.state) {
            return;
        }
        
        // While refreshing only the spinner shows, and every other state shows only the arrow.
        if (state == 2) {
            arrowView.clearAnimation();
            arrowView.setVisibility(INVISIBLE);
            progressBar.setVisibility(VISIBLE);
        } else {
            arrowView.setVisibility(VISIBLE);
            progressBar.setVisibility(INVISIBLE);
        }

        switch(state) {
            case 0:
                // Turns the arrow back only if it had been flipped by state 1. Coming from
                // refreshing, any leftover rotation is cleared.
                if (this.state == 1) {
                    arrowView.startAnimation(rotateDown);
                }
                if (this.state == 2) {
                    arrowView.clearAnimation();
                }
                statusText.setText(R.string.refresh_pull);
                break;
            case 1:
                if (this.state == 1) {
                    break;
                }
                // Clears first so the half-turn starts from the unrotated position.
                arrowView.clearAnimation();
                arrowView.startAnimation(rotateUp);
                statusText.setText(R.string.refresh_release);
                break;
            case 2:
                statusText.setText(R.string.refresh_loading);
                break;
            default:
                break;
        }

        this.state = state;
    }

    public void setVisiableHeight(int newHeight) {
        // Negative heights are clamped to 0, which hides the header.
        newHeight = newHeight < 0 ? 0 : newHeight;
        LayoutParams height = (LayoutParams) container.getLayoutParams();
        height.height = newHeight;
        container.setLayoutParams(height);
    }
}
