/*
 * Two click handlers send the linear or radial choice to the presenter, which calls back
 * tiltShiftChanged. That method builds an effect of the chosen kind from fixed values and hands it
 * to the editor. onResume switches the editor to the TILT_SHIFT tool and resets the toolbar.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.editor.events.TiltShiftListener;
import base.ToolFragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.valsania.englishradio.R;
import effects.LinearTiltShift;
import effects.RadialTiltShift;
import net.zalmetix.iquephoto.core.ImageEditorView;
import net.zalmetix.iquephoto.core.enums.EditorTool;
import presenters.TiltShiftPresenter;

/**
 * Blurs the picture outside a sharp band (linear) or circle (radial) in its middle.
 */
public class TiltShiftFragment extends ToolFragment implements TiltShiftListener {
    TiltShiftPresenter presenter;

    private Unbinder unbinder;
    private ImageEditorView editorView;

    void onClickLinear() {
        presenter.selectTiltShift(EditorTool.TILT_SHIFT_LINEAR);
    }

    void onClickRadial() {
        presenter.selectTiltShift(EditorTool.TILT_SHIFT_RADIAL);
    }

    @Override
    public void tiltShiftChanged(EditorTool editorTool) {
        // Any tool other than TILT_SHIFT_RADIAL, including an unexpected one, gets the linear
        // effect.
        if (editorTool == EditorTool.TILT_SHIFT_RADIAL) {
            // The values are fixed, so each choice starts from the same preset, not from any
            // earlier state.
            editorView.onRadialTiltShiftUpdated(new RadialTiltShift(0.5f, 0.5f, 0.2f));
        } else {
            editorView.onLinearTiltShiftUpdated(new LinearTiltShift(0.5f, 0.1f));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        editorView = getActivity().findViewById(R.id.imageEditorView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tilt_shift, container, false);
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
        editorView.setTool(EditorTool.TILT_SHIFT);
        util.ToolbarHelper.setTitle(R.string.tool_tilt_shift, getActivity());
        util.ToolbarHelper.setSubtitle(null, getActivity());
    }
}
