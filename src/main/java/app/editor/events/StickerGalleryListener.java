/*
 * View contract for StickerSet items in an adapter and for showing the stickers of one category
 * number.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;

import java.util.ArrayList;
import java.util.List;

import model.StickerSet;

public interface StickerGalleryListener extends MvpView {
    void setupAdapter(List<StickerSet> items);

    void showStickers(int category, ArrayList stickers);
}
