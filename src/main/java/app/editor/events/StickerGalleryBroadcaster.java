/*
 * Records StickerGalleryListener calls as ViewCommands in the inherited store and forwards each to
 * every attached view. setupAdapter commands use AddToEndStrategy and stay stored, so every later
 * view is replayed them. showStickers commands use OneExecutionStateStrategy, which drops a
 * command in afterApply once it has reached views, so each showStickers call is delivered once,
 * either right away or to the first view that attaches.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Records commands for {@link StickerGalleryListener} views and forwards them to the attached ones.
 */
public class StickerGalleryBroadcaster extends MvpViewState implements StickerGalleryListener {
    @Override
    public void setupAdapter(List items) {
        SetupAdapterEvent event = new SetupAdapterEvent(items);
        // Recording comes before forwarding, so a view that throws leaves the command stored
        // without afterApply.
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((StickerGalleryListener)iterator.next()).setupAdapter(items);
            }

            // AddToEndStrategy keeps the command here, so views attaching later still get
            // setupAdapter.
            this.mViewCommands.afterApply(event);
        }

    }

    @Override
    public void showStickers(int category, ArrayList stickers) {
        ShowStickersEvent event = new ShowStickersEvent(category, stickers);
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        // With no attached views afterApply is skipped, so the OneExecution command stays stored
        // and the next view to attach receives it once.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((StickerGalleryListener)iterator.next()).showStickers(category, stickers);
            }

            // This is where OneExecutionStateStrategy drops the command, so views attaching after
            // this point do not receive these stickers.
            this.mViewCommands.afterApply(event);
        }

    }

    public class SetupAdapterEvent extends ViewCommand {
        /**
         * Stored by reference, so later changes to the list show up on replay.
         */
        public final List items;

        SetupAdapterEvent(List items) {
            super("setupAdapter", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            // Casts to StickerGalleryListener; a view of another type throws ClassCastException.
            this.dispatch((StickerGalleryListener)view);
        }

        public void dispatch(StickerGalleryListener listener) {
            listener.setupAdapter(this.items);
        }
    }

    /**
     * Unlike SetupAdapterEvent, this command is built with OneExecutionStateStrategy.class rather than
     * AddToEndStrategy.class. stickers is held by reference, not copied.
     */
    public class ShowStickersEvent extends ViewCommand {
        /**
         * category is stored and passed on unchanged, with no range check.
         */
        public final int category;
        public final ArrayList stickers;

        ShowStickersEvent(int category, ArrayList stickers) {
            super("showStickers", OneExecutionStateStrategy.class);
            this.category = category;
            this.stickers = stickers;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((StickerGalleryListener)view);
        }

        public void dispatch(StickerGalleryListener listener) {
            listener.showStickers(this.category, this.stickers);
        }
    }
}
