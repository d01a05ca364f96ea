package app.editor.events;

import java.util.ArrayList;
import java.util.List;

import mvp.PresenterView;

/**
 * View contract that StickerGalleryBroadcaster calls directly and replays.
 */
public interface StickerGalleryListener extends PresenterView {
    void setupAdapter(List items);

    void showStickers(int category, ArrayList stickers);
}
