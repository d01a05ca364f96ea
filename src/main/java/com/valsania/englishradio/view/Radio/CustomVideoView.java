/*
 * Wraps VideoView so a registered listener hears when playback is started or paused through this
 * view and when a touch is lifted, while down and up touches are also turned into clicks.
 */
package com.valsania.englishradio.view.Radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {
    private PlayPauseListener playPauseListener;

    public interface PlayPauseListener {
        void onPause();

        void onPlay();

        void onTouchUp();
    }

    public CustomVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        // Action codes 0 and 1 are the platform's ACTION_DOWN and ACTION_UP. Both count as a click
        // and consume the event, only the up notifies the listener, and any other action returns
        // false.
        if (motionEvent.getAction() == 0) {
            performClick();
            return true;
        }
        if (motionEvent.getAction() != 1) {
            return false;
        }
        PlayPauseListener playPauseListener = this.playPauseListener;
        if (playPauseListener != null) {
            playPauseListener.onTouchUp();
        }
        performClick();
        return true;
    }

    @Override
    public void pause() {
        super.pause();
        PlayPauseListener playPauseListener = this.playPauseListener;
        if (playPauseListener != null) {
            playPauseListener.onPause();
        }
    }

    /**
     * Passing null stops notifications, since each callback checks for it.
     */
    public void setPlayPauseListener(PlayPauseListener playPauseListener) {
        this.playPauseListener = playPauseListener;
    }

    @Override
    public void start() {
        super.start();
        PlayPauseListener playPauseListener = this.playPauseListener;
        if (playPauseListener != null) {
            playPauseListener.onPlay();
        }
    }
}
