/*
 * Binds and releases the view fields of a ToolsFragment for ButterKnife. The constructor finds the
 * RecyclerView by id and writes it into the fragment. unbind clears that field and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsania.englishradio.R;

public class ToolsFragment_ViewBinding implements Unbinder {
    private ToolsFragment target;

    public ToolsFragment_ViewBinding(ToolsFragment target, View source) {
        this.target = target;

        // Throws if no view with this id exists in source, or if the view found is not a
        // RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_tools, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ToolsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
