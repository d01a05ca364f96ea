/*
 * Sits in front of the editor views. Each EditorView call is stored as a command together with its
 * arguments and is passed to every attached view. This lets the MvpViewState base replay the calls
 * to a view that attaches later. All three methods follow the same steps, and each command uses
 * AddToEndStrategy.
 */
package app.editor;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import android.graphics.Bitmap;

import java.util.Set;

/**
 * Each call builds a command and passes it to mViewCommands.beforeApply before reaching the views. mViewCommands.afterApply runs only when mViews
 * holds at least one view.
 */
public class EditorViewState extends MvpViewState implements EditorView {

    @Override
    public void showAlertDialog() {
        ShowAlertDialogCommand command = new ShowAlertDialogCommand();
        mViewCommands.beforeApply(command);

        // With no views, the method returns before mViewCommands.afterApply, so only mViewCommands.beforeApply has seen this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditorView v : (Set<EditorView>) mViews) {
            v.showAlertDialog();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void navigateBack(boolean needUpdateAd1) {
        // The flag is stored in the command, so a replay passes the same value as the original
        // call.
        NavigateBackCommand command = new NavigateBackCommand(needUpdateAd1);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called in the set's iteration order.
        for (EditorView v : (Set<EditorView>) mViews) {
            v.navigateBack(needUpdateAd1);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void startEditing(Bitmap bitmap) {
        // The command holds a reference to the Bitmap, which it keeps while the command is queued.
        StartEditingCommand command = new StartEditingCommand(bitmap);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (EditorView v : (Set<EditorView>) mViews) {
            v.startEditing(bitmap);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * apply(MvpView) replays showAlertDialog on a view given later; the string matches the method name.
     */
    public class ShowAlertDialogCommand extends ViewCommand {
        /**
         * Has no fields, since showAlertDialog takes no arguments.
         */
        ShowAlertDialogCommand() { super("showAlertDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((EditorView) view).showAlertDialog();
        }
    }

    /**
     * needUpdateAd1 is kept as a public final field for apply.
     */
    public class NavigateBackCommand extends ViewCommand {
        public final boolean needUpdateAd1;

        NavigateBackCommand(boolean needUpdateAd1) { super("navigateBack", AddToEndStrategy.class);
            this.needUpdateAd1 = needUpdateAd1;
        }

        @Override
        public void apply(MvpView view) {
            ((EditorView) view).navigateBack(needUpdateAd1);
        }
    }

    /**
     * Carries the Bitmap that apply passes back to startEditing.
     */
    public class StartEditingCommand extends ViewCommand {
        public final Bitmap bitmap;

        StartEditingCommand(Bitmap bitmap) {
            super("startEditing", AddToEndStrategy.class);
            this.bitmap = bitmap;
        }

        @Override
        public void apply(MvpView view) {
            ((EditorView) view).startEditing(bitmap);
        }
    }
}
