/*
 * Records three EditorListener calls as ViewCommands in the inherited store and forwards each to
 * every attached view. onSizeChanged and setupAdapter use AddToEndStrategy and stay stored for
 * replay to later views. Command tags do not always match the listener method they call back:
 * onSizeChanged is stored under "setupToolbarSubtitle", so anything that looks commands up by tag
 * must use those strings.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Records commands for {@link EditorListener} views and forwards them to the attached ones.
 */
public class StickerToolbarBroadcaster extends MvpViewState implements EditorListener {
    @Override
    public void onSizeChanged(int value) {
        // The command carrying onSizeChanged has the tag "setupToolbarSubtitle"; its dispatch
        // still calls onSizeChanged.
        SetupToolbarSubtitleEvent event = new SetupToolbarSubtitleEvent(value);
        // Recording before forwarding means a throwing view leaves the command stored and
        // afterApply unreached.
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        // No attached views, or a null set, means the call is only recorded and afterApply does
        // not run.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((EditorListener)iterator.next()).onSizeChanged(value);
            }

            // AddToEndStrategy keeps every size command, e.g. calls with 10 then 20 replay 10 then
            // 20 to a view that attaches later.
            this.mViewCommands.afterApply(event);
        }

    }

    /**
     * onBitmapChanged is wrapped in AddStickerEvent, tagged "addSticker" and built with
     * OneExecutionStateStrategy.class, unlike the other two commands here.
     */
    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        AddStickerEvent event = new AddStickerEvent(bitmap);
        // The command is stored before views are called, and stays stored until afterApply runs
        // after a successful delivery.
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        // If no view is attached, the OneExecution command is kept and the first view to attach
        // receives it once.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((EditorListener)iterator.next()).onBitmapChanged(bitmap);
            }

            // OneExecutionStateStrategy drops the command here, so a view attaching after this
            // call never receives the bitmap.
            this.mViewCommands.afterApply(event);
        }

    }

    @Override
    public void setupAdapter(List items) {
        SetupAdapterEvent event = new SetupAdapterEvent(items);
        // As with onSizeChanged, the command is recorded first and kept by AddToEndStrategy after
        // delivery.
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((EditorListener)iterator.next()).setupAdapter(items);
            }

            this.mViewCommands.afterApply(event);
        }

    }

    public class SetupAdapterEvent extends ViewCommand {
        /**
         * Held by reference, not copied, so later edits to the list appear on replay.
         */
        public final List items;

        SetupAdapterEvent(List items) {
            super("setupAdapter", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((EditorListener)view);
        }

        public void dispatch(EditorListener listener) {
            listener.setupAdapter(this.items);
        }
    }

    public class SetupToolbarSubtitleEvent extends ViewCommand {
        /**
         * The int is stored unchanged, with no range check.
         */
        public final int value;

        SetupToolbarSubtitleEvent(int value) {
            super("setupToolbarSubtitle", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView view) {
            // Casts to EditorListener, so another view type throws ClassCastException.
            this.dispatch((EditorListener)view);
        }

        public void dispatch(EditorListener listener) {
            // The dispatch calls onSizeChanged even though the tag is "setupToolbarSubtitle".
            listener.onSizeChanged(this.value);
        }
    }

    /**
     * The only command in this class built with OneExecutionStateStrategy.class; the bitmap is held by
     * reference.
     */
    public class AddStickerEvent extends ViewCommand {
        public final Bitmap bitmap;

        AddStickerEvent(Bitmap bitmap) {
            super("addSticker", OneExecutionStateStrategy.class);
            this.bitmap = bitmap;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((EditorListener)view);
        }

        public void dispatch(EditorListener listener) {
            // Delivers the stored Bitmap object itself, the one passed to onBitmapChanged.
            listener.onBitmapChanged(this.bitmap);
        }
    }
}
