/*
 * Lets the user fade the editor's last edit over the picture beneath it with a 0 to 100 slider. On
 * attach it finds the activity's ImageEditorView, and every handler here then uses that view.
 * onResume switches that view to the transparency tool and retitles the toolbar. Each slider move
 * shows the percent and sets the last edit's alpha, scaled to 0–255. Apply commits through
 * onApplyChanges and cancel restores full alpha; both then pop this fragment off the back stack.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.editor.events.TransparencyListener;
import base.ToolFragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.valsania.englishradio.R;
import net.zalmetix.iquephoto.core.ImageEditorView;
import net.zalmetix.iquephoto.core.enums.EditorTool;

/**
 * How strongly the last edit shows over the picture before it, from 0 to 100 percent; apply keeps it, cancel
 * drops it.
 */
public class TransparencyFragment extends ToolFragment implements TransparencyListener {
    DiscreteSeekBar mSeekBar;
    TextView mCurrentValueTextView;

    private Unbinder unbinder;
    private ImageEditorView editorView;

    void onClickApply() {
        editorView.onApplyChanges();
        getParentFragmentManager().popBackStack();
    }

    void onClickCancel() {
        // Alpha 255 is fully opaque, the same value the slider's starting 100 percent maps to, so
        // cancel puts the last edit back to its starting look.
        editorView.setLastEditAlpha(255);
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onTransparencyChanged(String value) {
        mCurrentValueTextView.setText(value);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Looked up here so it exists before onResume and the slider callback use it; the
        // activity's layout must hold R.id.imageEditorView, or every later call on editorView
        // fails.
        editorView = getActivity().findViewById(R.id.imageEditorView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transparency, container, false);
        unbinder = ButterKnife.bind(this, view);
        mSeekBar.setMax(100);
        // The slider starts at 100 percent, matching an untouched last edit.
        mSeekBar.setProgress(100);
        // The label is filled by hand once because setProgress above runs before the listener is
        // attached.
        onTransparencyChanged(getString(R.string.transparency_value, 100));
        mSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
                onTransparencyChanged(getString(R.string.transparency_value, progress));
                // Maps percent to an 8-bit alpha in integer math, multiplying before dividing: 50
                // gives 12750 / 100 = 127, 100 gives 255 and 0 gives 0.
                editorView.setLastEditAlpha(progress * 255 / 100);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, since the fragment can outlive its view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment shows again, so the editor returns to this tool after
        // another screen.
        editorView.setTool(EditorTool.TRANSPARENCY);
        util.ToolbarHelper.setTitle(R.string.tool_transparency, getActivity());
        // A null subtitle clears whatever subtitle the previous tool left.
        util.ToolbarHelper.setSubtitle(null, getActivity());
    }
}
