package app.editor.events;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import mvp.PresenterView;
import strategy.ActionStrategy;
import strategy.StateStrategy;
import viewstate.StateCommand;
import viewstate.ViewState;

/**
 * Records commands for {@link StickerGalleryListener} views and forwards them to the attached ones.
 */
public class StickerGalleryBroadcaster extends ViewState implements StickerGalleryListener {
    /**
     * The command is passed to beforeApply before the view check, so it reaches viewCommands even
     * when no view is attached. afterApply runs only after at least one view got the call.
     */
    @Override
    public void setupAdapter(List items) {
        SetupAdapterEvent event = new SetupAdapterEvent(items);
        this.viewCommands.beforeApply(event);
        Set attachedViews = this.views;
        // A null view set is treated as empty.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((StickerGalleryListener)iterator.next()).setupAdapter(items);
            }

            this.viewCommands.afterApply(event);
        }

    }

    /**
     * category and stickers go unchanged to the command and to each attached view.
     */
    @Override
    public void showStickers(int category, ArrayList stickers) {
        ShowStickersEvent event = new ShowStickersEvent(category, stickers);
        this.viewCommands.beforeApply(event);
        Set attachedViews = this.views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((StickerGalleryListener)iterator.next()).showStickers(category, stickers);
            }

            this.viewCommands.afterApply(event);
        }

    }

    public class SetupAdapterEvent extends StateCommand {
        public final List items;

        SetupAdapterEvent(List items) {
            super("setupAdapter", StateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(PresenterView view) {
            this.dispatch((StickerGalleryListener)view);
        }

        public void dispatch(StickerGalleryListener listener) {
            listener.setupAdapter(this.items);
        }
    }

    /**
     * Unlike SetupAdapterEvent, this command is built with ActionStrategy.class rather than
     * StateStrategy.class. stickers is held by reference, not copied.
     */
    public class ShowStickersEvent extends StateCommand {
        public final int category;
        public final ArrayList stickers;

        ShowStickersEvent(int category, ArrayList stickers) {
            super("showStickers", ActionStrategy.class);
            this.category = category;
            this.stickers = stickers;
        }

        /**
         * The view must implement StickerGalleryListener or the cast throws ClassCastException.
         */
        @Override
        public void apply(PresenterView view) {
            this.dispatch((StickerGalleryListener)view);
        }

        public void dispatch(StickerGalleryListener listener) {
            listener.showStickers(this.category, this.stickers);
        }
    }
}
