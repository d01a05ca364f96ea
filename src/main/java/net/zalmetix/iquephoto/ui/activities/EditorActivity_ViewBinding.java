/*
 * Connects EditorActivity's view fields to views in the layout and sends clicks on the undo button
 * to onClickUndo. The constructor fills the fields. unbind clears them and detaches the listener,
 * and it works only once because the first call sets target to null.
 */
package net.zalmetix.iquephoto.ui.activities;

import com.valsania.englishradio.R;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalmetix.iquephoto.core.ImageEditorView;

public class EditorActivity_ViewBinding implements Unbinder {
    private EditorActivity target;

    /**
     * Kept so unbind can remove the click listener even after the activity's mUndoButton field has
     * been cleared.
     */
    private View undoButtonView;

    public EditorActivity_ViewBinding(EditorActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.editor_toolbar, "field 'mToolbar'", Toolbar.class);

        // One lookup feeds both the field and the click binding, so the error text names both.
        View viewUndo = Utils.findRequiredView(source, R.id.editor_undo_button, "field 'mUndoButton' and method 'onClickUndo'");

        target.mUndoButton = Utils.castView(viewUndo, R.id.editor_undo_button, "field 'mUndoButton'", Button.class);
        undoButtonView = viewUndo;
        // Debouncing ignores extra clicks that arrive in quick succession, so a burst of taps is
        // less likely to run onClickUndo several times.
        viewUndo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickUndo();
            }
        });
        target.mImageEditorView = Utils.findRequiredViewAsType(source, R.id.imageEditorView, "field 'mImageEditorView'", ImageEditorView.class);

        target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.editor_fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        EditorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mUndoButton = null;
        target.mImageEditorView = null;
        target.mFragmentContainer = null;

        undoButtonView.setOnClickListener(null);
        undoButtonView = null;
    }
}
