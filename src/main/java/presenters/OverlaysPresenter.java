/*
 * Lists three overlay textures by title and drawable. When one is picked, it decodes that drawable
 * and passes the Bitmap to the view through onOverlayChanged.
 */
package presenters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.arellomobile.mvp.MvpPresenter;

import java.util.Arrays;

import app.editor.events.OverlayListener;
import com.valsania.englishradio.R;
import model.Overlay;

/**
 * The overlay textures; the chosen one is decoded and handed to the editor.
 */
public class OverlaysPresenter extends MvpPresenter<OverlayListener> {
    @Override
    protected void onFirstViewAttach() {
        getViewState().setupAdapter(Arrays.asList(
                new Overlay(R.string.overlay_light, R.drawable.overlay_light),
                new Overlay(R.string.overlay_dusk, R.drawable.overlay_dusk),
                new Overlay(R.string.overlay_grain, R.drawable.overlay_grain)));
    }

    public void selectOverlay(Context context, Overlay overlay) {
        // Decodes on the calling thread on every pick. decodeResource returns null for a drawable
        // it cannot decode, and that null is passed on.
        getViewState().onOverlayChanged(BitmapFactory.decodeResource(context.getResources(), overlay.getImage()));
    }
}
