/*
 * Shows the stickers of the set it was built with and reports how many there are. A chosen
 * sticker's drawable is decoded into a Bitmap and handed to the view to add.
 */
package presenters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.arellomobile.mvp.MvpPresenter;

import java.util.List;

import app.editor.events.EditorListener;
import net.zalmetix.iquephoto.models.Sticker;

/**
 * The stickers of one set; a chosen sticker is decoded and added to the picture.
 */
public class StickersPresenter extends MvpPresenter<EditorListener> {
    private final List<Sticker> stickers;

    public StickersPresenter(List<Sticker> stickers) {
        this.stickers = stickers;
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().setupAdapter(stickers);
        // Reports the size of the list given at construction, so an empty set reports 0.
        getViewState().onSizeChanged(stickers.size());
    }

    public void selectSticker(Context context, Sticker sticker) {
        getViewState().onBitmapChanged(BitmapFactory.decodeResource(context.getResources(), sticker.getResId()));
    }
}
