package app.editor.events;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import mvp.PresenterView;
import strategy.ActionStrategy;
import strategy.StateStrategy;
import viewstate.StateCommand;
import viewstate.ViewState;

/**
 * Records commands for {@link EditorListener} views and forwards them to the attached ones.
 */
public class StickerToolbarBroadcaster extends ViewState implements EditorListener {
    /**
     * onSizeChanged is wrapped in SetupToolbarSubtitleEvent, whose tag is "setupToolbarSubtitle"
     * rather than the method name. beforeApply still runs before the view check, so the command
     * reaches viewCommands with no view attached.
     */
    @Override
    public void onSizeChanged(int value) {
        SetupToolbarSubtitleEvent event = new SetupToolbarSubtitleEvent(value);
        this.viewCommands.beforeApply(event);
        Set attachedViews = this.views;
        // A null view set is handled like an empty one: no view call and no afterApply.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((EditorListener)iterator.next()).onSizeChanged(value);
            }

            this.viewCommands.afterApply(event);
        }

    }

    /**
     * onBitmapChanged is wrapped in AddStickerEvent, tagged "addSticker" and built with
     * ActionStrategy.class, unlike the other two commands here.
     */
    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        AddStickerEvent event = new AddStickerEvent(bitmap);
        this.viewCommands.beforeApply(event);
        Set attachedViews = this.views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((EditorListener)iterator.next()).onBitmapChanged(bitmap);
            }

            this.viewCommands.afterApply(event);
        }

    }

    @Override
    public void setupAdapter(List items) {
        SetupAdapterEvent event = new SetupAdapterEvent(items);
        this.viewCommands.beforeApply(event);
        Set attachedViews = this.views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((EditorListener)iterator.next()).setupAdapter(items);
            }

            this.viewCommands.afterApply(event);
        }

    }

    /**
     * Keeps the items list by reference; later edits to it show when replayed.
     */
    public class SetupAdapterEvent extends StateCommand {
        public final List items;

        SetupAdapterEvent(List items) {
            super("setupAdapter", StateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(PresenterView view) {
            this.dispatch((EditorListener)view);
        }

        public void dispatch(EditorListener listener) {
            listener.setupAdapter(this.items);
        }
    }

    /**
     * Replays onSizeChanged with the stored int, although its tag names a toolbar subtitle.
     */
    public class SetupToolbarSubtitleEvent extends StateCommand {
        public final int value;

        SetupToolbarSubtitleEvent(int value) {
            super("setupToolbarSubtitle", StateStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(PresenterView view) {
            this.dispatch((EditorListener)view);
        }

        public void dispatch(EditorListener listener) {
            listener.onSizeChanged(this.value);
        }
    }

    /**
     * The only command in this class built with ActionStrategy.class; the bitmap is held by
     * reference.
     */
    public class AddStickerEvent extends StateCommand {
        public final Bitmap bitmap;

        AddStickerEvent(Bitmap bitmap) {
            super("addSticker", ActionStrategy.class);
            this.bitmap = bitmap;
        }

        /**
         * The view must implement EditorListener or the cast throws ClassCastException.
         */
        @Override
        public void apply(PresenterView view) {
            this.dispatch((EditorListener)view);
        }

        public void dispatch(EditorListener listener) {
            listener.onBitmapChanged(this.bitmap);
        }
    }
}
