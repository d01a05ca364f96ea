package app.editor.events;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import mvp.PresenterView;
import strategy.StateStrategy;
import viewstate.StateCommand;
import viewstate.ViewState;

/**
 * Records commands for {@link EditImageListener} views and forwards them to the attached ones.
 */
public class EditImageBroadcaster extends ViewState implements EditImageListener {
    /**
     * Passes the command to beforeApply before looking at views, so it reaches viewCommands even
     * with no view attached.
     */
    @Override
    public void setupAdapter(List items) {
        SetupAdapterEvent event = new SetupAdapterEvent(items);
        this.viewCommands.beforeApply(event);
        Set attachedViews = this.views;
        // A null view set is handled like an empty one: no view call and no afterApply.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((EditImageListener)iterator.next()).setupAdapter(items);
            }

            this.viewCommands.afterApply(event);
        }

    }

    /**
     * imagePath goes into the command and to each view as given; nothing here checks it for null
     * or emptiness.
     */
    @Override
    public void editImage(String imagePath) {
        EditImageEvent event = new EditImageEvent(imagePath);
        this.viewCommands.beforeApply(event);
        Set attachedViews = this.views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((EditImageListener)iterator.next()).editImage(imagePath);
            }

            this.viewCommands.afterApply(event);
        }

    }

    /**
     * Keeps the items list by reference, so later edits to it show when replayed.
     */
    public class SetupAdapterEvent extends StateCommand {
        public final List items;

        SetupAdapterEvent(List items) {
            super("setupAdapter", StateStrategy.class);
            this.items = items;
        }

        /**
         * The view must implement EditImageListener or the cast throws ClassCastException.
         */
        @Override
        public void apply(PresenterView view) {
            this.dispatch((EditImageListener)view);
        }

        public void dispatch(EditImageListener listener) {
            listener.setupAdapter(this.items);
        }
    }

    public class EditImageEvent extends StateCommand {
        public final String imagePath;

        EditImageEvent(String imagePath) {
            super("editImage", StateStrategy.class);
            this.imagePath = imagePath;
        }

        @Override
        public void apply(PresenterView view) {
            this.dispatch((EditImageListener)view);
        }

        public void dispatch(EditImageListener listener) {
            listener.editImage(this.imagePath);
        }
    }
}
