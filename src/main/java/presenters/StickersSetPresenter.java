/*
 * Offers two sticker sets. When one is chosen, it builds that set's sticker list and hands it,
 * with the set's title, to the view.
 */
package presenters;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.Arrays;

import app.editor.events.StickerGalleryListener;
import com.valsania.englishradio.R;
import model.StickerSet;
import net.zalmetix.iquephoto.models.Sticker;

/**
 * The sticker sets; choosing one opens its stickers.
 */
public class StickersSetPresenter extends MvpPresenter<StickerGalleryListener> {
    /**
     * Kept as fields because selectStickerSet tells sets apart by reference, not by value.
     */
    private final StickerSet shapes = new StickerSet(R.string.sticker_set_shapes, R.drawable.sticker_star);
    private final StickerSet signs = new StickerSet(R.string.sticker_set_signs, R.drawable.sticker_heart);

    @Override
    protected void onFirstViewAttach() {
        getViewState().setupAdapter(Arrays.asList(shapes, signs));
    }

    public void selectStickerSet(StickerSet stickerSet) {
        ArrayList<Sticker> stickers = new ArrayList<>();
        // This is a reference comparison. Only this exact shapes instance gets the star and
        // circle, and any other set, even an equal but separate one, gets the heart and square.
        if (stickerSet == shapes) {
            stickers.add(new Sticker(R.drawable.sticker_star));
            stickers.add(new Sticker(R.drawable.sticker_circle));
        } else {
            stickers.add(new Sticker(R.drawable.sticker_heart));
            stickers.add(new Sticker(R.drawable.sticker_square));
        }
        getViewState().showStickers(stickerSet.getTitle(), stickers);
    }
}
