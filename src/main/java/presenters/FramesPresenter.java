package presenters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.arellomobile.mvp.MvpPresenter;

import java.util.Arrays;

import app.editor.events.FrameChangeListener;
import com.valsania.englishradio.R;
import model.Overlay;

/**
 * The frames (a title and a picture each, as overlays have); the chosen one is decoded for the editor.
 */
public class FramesPresenter extends MvpPresenter<FrameChangeListener> {
    @Override
    protected void onFirstViewAttach() {
        getViewState().setupAdapter(Arrays.asList(
                new Overlay(R.string.frame_white, R.drawable.frame_white),
                new Overlay(R.string.frame_black, R.drawable.frame_black)));
    }

    public void selectFrame(Context context, Overlay frame) {
        getViewState().onFrameChanged(BitmapFactory.decodeResource(context.getResources(), frame.getImage()));
    }
}
