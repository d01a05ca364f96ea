/*
 * Shows the adjustments in a horizontal list and sends each tap to the presenter. The presenter
 * replies through adjustChanged with a fragment, which the hosting EditorActivity then shows. The
 * editor view is found in onAttach and the list view in onCreateView, so setupAdapter has to come
 * after onCreateView. onResume switches the editor to the ADJUST tool and resets the toolbar.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.editor.events.AdapterListener;
import base.ToolFragment;
import com.valsania.englishradio.R;
import net.zalmetix.iquephoto.adapters.ToolsAdapter;
import net.zalmetix.iquephoto.core.ImageEditorView;
import net.zalmetix.iquephoto.core.enums.EditorTool;
import net.zalmetix.iquephoto.ui.activities.EditorActivity;
import presenters.AdjustPresenter;

/**
 * The list of adjustments (brightness, contrast, saturation, warmth, vignette); each opens its slider.
 */
public class AdjustFragment extends ToolFragment implements AdapterListener {
    AdjustPresenter presenter;

    private RecyclerView recyclerView;
    private ImageEditorView editorView;

    @Override
    public void setupAdapter(List adjustments) {
        ToolsAdapter adapter = new ToolsAdapter(adjustments);
        // The listener reads presenter only when a tap happens, so presenter must be set by then
        // or the tap throws NullPointerException.
        adapter.setListener(adjustment -> presenter.selectAdjustment(adjustment));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void adjustChanged(Fragment fragment) {
        ((EditorActivity) getActivity()).showFragment(fragment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The editor view lives in the activity's layout, not this fragment's. findViewById
        // returns null if that layout has no such id, and onResume would then throw.
        editorView = getActivity().findViewById(R.id.imageEditorView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adjust, container, false);
        recyclerView = view.findViewById(R.id.adjust_recycler_view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        editorView.setTool(EditorTool.ADJUST);
        util.ToolbarHelper.setTitle(R.string.tool_adjust, getActivity());
        // Clears any subtitle that an earlier tool left on the toolbar.
        util.ToolbarHelper.setSubtitle(null, getActivity());
    }
}
