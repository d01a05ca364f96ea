/*
 * Turns each EditImageListener call into a ViewCommand, records it in the inherited command store,
 * then calls the same method on every attached view. A view that attaches later gets the stored
 * commands replayed through each command's apply, which casts the view and calls dispatch. Both
 * commands use AddToEndStrategy, so they stay stored after delivery and replay in call order.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Records commands for {@link EditImageListener} views and forwards them to the attached ones.
 */
public class EditImageBroadcaster extends MvpViewState implements EditImageListener {
    @Override
    public void setupAdapter(List items) {
        SetupAdapterEvent event = new SetupAdapterEvent(items);
        // The command is recorded before any view is called, so if a view throws, the command
        // stays stored but afterApply is never reached.
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        // A null or empty view set skips both forwarding and afterApply, and the command just
        // waits in the store.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((EditImageListener)iterator.next()).setupAdapter(items);
            }

            // afterApply lets the strategy act on a command already delivered; AddToEndStrategy
            // keeps it, so it will be replayed to views attaching later too.
            this.mViewCommands.afterApply(event);
        }

    }

    @Override
    public void editImage(String imagePath) {
        EditImageEvent event = new EditImageEvent(imagePath);
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        // Example: editImage("a.jpg") with no view attached forwards nothing, but the stored
        // command calls editImage("a.jpg") on the first view that attaches.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((EditImageListener)iterator.next()).editImage(imagePath);
            }

            this.mViewCommands.afterApply(event);
        }

    }

    public class SetupAdapterEvent extends ViewCommand {
        /**
         * Held by reference, so changes made to the list after the call show up when the command
         * is replayed.
         */
        public final List items;

        SetupAdapterEvent(List items) {
            // AddToEndStrategy appends this behind earlier commands, so two setupAdapter calls are
            // both replayed, oldest first.
            super("setupAdapter", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            // The store hands over a plain MvpView, so this cast fails with ClassCastException for
            // a view that is not an EditImageListener.
            this.dispatch((EditImageListener)view);
        }

        public void dispatch(EditImageListener listener) {
            listener.setupAdapter(this.items);
        }
    }

    public class EditImageEvent extends ViewCommand {
        public final String imagePath;

        EditImageEvent(String imagePath) {
            super("editImage", AddToEndStrategy.class);
            this.imagePath = imagePath;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((EditImageListener)view);
        }

        public void dispatch(EditImageListener listener) {
            listener.editImage(this.imagePath);
        }
    }
}
