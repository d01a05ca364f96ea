package app.editor;

import P0.h_2;

import android.graphics.Bitmap;

import java.util.Set;

/**
 * Each call builds a command and passes it to a.b before reaching the views. a.a runs only when b
 * holds at least one view.
 */
public class EditorViewState extends R0.a_2 implements EditorView {

    @Override
    public void showAlertDialog() {
        ShowAlertDialogCommand command = new ShowAlertDialogCommand();
        a.b(command);

        // With no views, the method returns before a.a, so only a.b has seen this command.
        if (b == null || b.isEmpty()) {
            return;
        }

        for (EditorView v : (Set<EditorView>) b) {
            v.showAlertDialog();
        }

        a.a(command);
    }

    @Override
    public void navigateBack(boolean needUpdateAd1) {
        NavigateBackCommand command = new NavigateBackCommand(needUpdateAd1);
        a.b(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EditorView v : (Set<EditorView>) b) {
            v.navigateBack(needUpdateAd1);
        }

        a.a(command);
    }

    @Override
    public void startEditing(Bitmap bitmap) {
        StartEditingCommand command = new StartEditingCommand(bitmap);
        a.b(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (EditorView v : (Set<EditorView>) b) {
            v.startEditing(bitmap);
        }

        a.a(command);
    }

    /**
     * a(h_2) replays showAlertDialog on a view given later; the string matches the method name.
     */
    public class ShowAlertDialogCommand extends R0.b_2 {
        ShowAlertDialogCommand() { super("showAlertDialog", S0.a_2.class);
        }

        @Override
        public void a(h_2 view) {
            ((EditorView) view).showAlertDialog();
        }
    }

    public class NavigateBackCommand extends R0.b_2 {
        public final boolean needUpdateAd1;

        NavigateBackCommand(boolean needUpdateAd1) { super("navigateBack", S0.a_2.class);
            this.needUpdateAd1 = needUpdateAd1;
        }

        @Override
        public void a(h_2 view) {
            ((EditorView) view).navigateBack(needUpdateAd1);
        }
    }

    public class StartEditingCommand extends R0.b_2 {
        /**
         * Holds the same Bitmap reference that was passed in, not a copy.
         */
        public final Bitmap bitmap;

        StartEditingCommand(Bitmap bitmap) {
            super("startEditing", S0.a_2.class);
            this.bitmap = bitmap;
        }

        @Override
        public void a(h_2 view) {
            ((EditorView) view).startEditing(bitmap);
        }
    }
}
