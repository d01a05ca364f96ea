/*
 * Shows the frames in a horizontal list and sends a tap, with the context, to the presenter. The
 * presenter answers through onFrameChanged with a bitmap, which goes straight to the editor. The
 * editor is found in onAttach and the list in onCreateView, so setupAdapter must follow
 * onCreateView. onResume switches the editor to the FRAMES tool and resets the toolbar.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.editor.events.FrameChangeListener;
import base.ToolFragment;
import com.valsania.englishradio.R;
import net.zalmetix.iquephoto.adapters.OverlaysAdapter;
import net.zalmetix.iquephoto.core.ImageEditorView;
import net.zalmetix.iquephoto.core.enums.EditorTool;
import presenters.FramesPresenter;

/**
 * The frames; the chosen one is laid around the picture.
 */
public class FramesFragment extends ToolFragment implements FrameChangeListener {
    FramesPresenter presenter;

    private RecyclerView recyclerView;
    private ImageEditorView editorView;

    @Override
    public void setupAdapter(List frames) {
        OverlaysAdapter adapter = new OverlaysAdapter(frames);
        // getContext() is read at tap time, not when the adapter is built, and it is null if the
        // fragment has been detached.
        adapter.setListener(frame -> presenter.selectFrame(getContext(), frame));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFrameChanged(Bitmap bitmap) {
        editorView.onFrameChanged(bitmap, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The editor view is in the activity's layout; if that layout lacks the id, it is null and
        // onResume throws.
        editorView = getActivity().findViewById(R.id.imageEditorView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_frames, container, false);
        recyclerView = view.findViewById(R.id.frames_recycler_view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        editorView.setTool(EditorTool.FRAMES);
        util.ToolbarHelper.setTitle(R.string.tool_frames, getActivity());
        util.ToolbarHelper.setSubtitle(null, getActivity());
    }
}
