/*
 * Shows the editor's tools as a horizontal list and passes a tapped tool to the hosting
 * EditorActivity. setupTools builds a ToolsAdapter over the given items and sets selectTool as its
 * listener, and selectTool asks the activity to open that tool. Views are bound in onCreateView
 * and released in onDestroyView. Each onResume resets the activity's ImageEditorView to no tool
 * and shows or hides the activity's done button.
 */
package net.zalmetix.iquephoto.ui.fragments;

import com.arellomobile.mvp.MvpAppCompatFragment;

import presenters.ToolsPresenter;

import app.editor.events.ToolsListener;

import model.ToolItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import com.valsania.englishradio.R;
import net.zalmetix.iquephoto.adapters.ToolsAdapter;
import net.zalmetix.iquephoto.core.ImageEditorView;
import net.zalmetix.iquephoto.core.enums.EditorTool;
import net.zalmetix.iquephoto.ui.activities.EditorActivity;

public class ToolsFragment extends MvpAppCompatFragment implements ToolsListener {

    /**
     * Holds the handle returned by ButterKnife.bind; onDestroyView needs it to clear the view
     * bindings.
     */
    private Unbinder unbinder;
    /**
     * Looked up again on every onResume rather than once, so it always refers to the view in the
     * current activity.
     */
    private ImageEditorView imageEditorView;

    @BindView(R.id.recyclerView_tools)
    RecyclerView mRecyclerView;

    ToolsPresenter presenter;

    /**
     * Casts the host activity to EditorActivity, so this fragment works only inside that activity;
     * a different host throws ClassCastException.
     */
    private void selectTool(ToolItem tool) {
        ((EditorActivity) getActivity()).openTool(tool.getTool());
    }

    @Override
    public void setupTools(List<ToolItem> tools) {
        ToolsAdapter adapter = new ToolsAdapter(tools);
        // A new adapter and listener are made on every call, so calling setupTools again replaces
        // the old list contents instead of adding to them.
        adapter.setListener(this::selectTool);

        // The list scrolls sideways and is not reversed; the layout manager is set before the
        // adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools, container, false);
        // Fills mRecyclerView from the inflated view; setupTools uses that field, so it must run
        // only after this binding and before onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRecyclerView once the view is gone; calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        imageEditorView = (ImageEditorView) getActivity().findViewById(R.id.imageEditorView);
        // Returning to the tool list resets the editor to EditorTool.NONE, so no tool from an
        // earlier screen stays active.
        imageEditorView.setTool(EditorTool.NONE);
        Button doneButton = (Button) getActivity().findViewById(R.id.button_done);
        // The done button is hidden only when its text equals "0"; with any other label it is
        // shown.
        if (doneButton.getText().equals("0")) {
            doneButton.setVisibility(View.GONE);
        }

        else {
            doneButton.setVisibility(View.VISIBLE);
        }
    }
}
