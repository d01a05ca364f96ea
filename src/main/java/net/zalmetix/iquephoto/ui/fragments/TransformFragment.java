/*
 * Handles the transform screen's three buttons. Two of them flip the picture in the editor
 * directly, with no presenter. The third opens ImageAdjustmentFragment for STRAIGHTEN through the
 * hosting EditorActivity. onResume switches the editor to the TRANSFORM tool and resets the
 * toolbar.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.ToolFragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.valsania.englishradio.R;
import net.zalmetix.iquephoto.core.ImageEditorView;
import net.zalmetix.iquephoto.core.enums.EditorTool;
import net.zalmetix.iquephoto.ui.activities.EditorActivity;

/**
 * Mirrors the picture horizontally or vertically, or opens the straighten slider.
 */
public class TransformFragment extends ToolFragment {
    private Unbinder unbinder;
    private ImageEditorView editorView;

    void onClickTransformHorizontal() {
        // The two flip handlers differ only in this boolean, which picks the axis inside the
        // editor.
        editorView.flip(true);
    }

    void onClickTransformVertical() {
        editorView.flip(false);
    }

    void onClickTransformStraighten() {
        ((EditorActivity) getActivity()).showFragment(ImageAdjustmentFragment.newInstance(EditorTool.STRAIGHTEN));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        editorView = getActivity().findViewById(R.id.imageEditorView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transform, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        editorView.setTool(EditorTool.TRANSFORM);
        util.ToolbarHelper.setTitle(R.string.tool_transform, getActivity());
        util.ToolbarHelper.setSubtitle(null, getActivity());
    }
}
