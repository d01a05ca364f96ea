/*
 * Drives one adjustment slider. newInstance stores an EditorTool in the arguments, and
 * createPresenter hands it to the presenter, which sets up the screen through setEditorTool, the
 * toolbar methods and setSeekBarValues. When the user moves the slider, the position is turned
 * back into a real value and sent to presenter.onValueChanged. The presenter then calls one of the
 * change callbacks, each of which builds a colour matrix, a vignette or a rotation for the editor.
 * The slider starts at 0, so its position is offset by min to allow negative ranges.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.editor.events.ToolbarListener;
import base.ToolFragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.valsania.englishradio.R;
import effects.Vignette;
import net.zalmetix.iquephoto.core.ImageEditorView;
import net.zalmetix.iquephoto.core.enums.EditorTool;
import presenters.ImageAdjustmentPresenter;

/**
 * One slider with its lowest, current and highest value, for one adjustment of the picture.
 */
public class ImageAdjustmentFragment extends ToolFragment implements ToolbarListener {
    /**
     * Keeping the tool in the arguments lets it survive when the fragment is re-created.
     */
    private static final String ARG_TOOL = "tool";

    ImageAdjustmentPresenter presenter;

    TextView mMinValueTextView;
    TextView mCurrentValueTextView;
    TextView mMaxValueTextView;
    DiscreteSeekBar mToolSeekBar;

    private Unbinder unbinder;
    private ImageEditorView editorView;
    /**
     * The lowest real value of the current range; it turns slider progress back into a value.
     */
    private int min;

    public static ImageAdjustmentFragment newInstance(EditorTool tool) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_TOOL, tool);
        ImageAdjustmentFragment fragment = new ImageAdjustmentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    ImageAdjustmentPresenter createPresenter() {
        // getArguments() is null if the fragment was not made through newInstance, and this line
        // then throws NullPointerException.
        return new ImageAdjustmentPresenter((EditorTool) getArguments().getSerializable(ARG_TOOL));
    }

    @Override
    public void setEditorTool(EditorTool tool) {
        editorView.setTool(tool);
    }

    @Override
    public void changeToolbarTitle(int value) {
        util.ToolbarHelper.setTitle(value, getActivity());
    }

    @Override
    public void changeToolbarSubtitle(int value) {
        util.ToolbarHelper.setSubtitle(getString(value), getActivity());
    }

    @Override
    public void setSeekBarValues(int min, int current, int max) {
        // The slider runs from 0 to max - min. For a range of -100..100 with current 20, it gets
        // max 200 and progress 120; the listener adds min back, so 120 + -100 = 20.
        this.min = min;
        mMinValueTextView.setText(String.valueOf(min));
        mMaxValueTextView.setText(String.valueOf(max));
        mCurrentValueTextView.setText(String.valueOf(current));
        mToolSeekBar.setMax(max - min);
        mToolSeekBar.setProgress(current - min);
    }

    @Override
    public void onBrightnessChanged(int value) {
        ColorMatrix matrix = new ColorMatrix();
        // Adds the same offset to red, green and blue at 1.28 per step; 100 shifts by 128, about
        // half the 0..255 channel range, and 50 shifts by 64.
        float shift = value * 1.28f;
        matrix.set(new float[] {1, 0, 0, 0, shift, 0, 1, 0, 0, shift, 0, 0, 1, 0, shift, 0, 0, 0, 1, 0});
        adjust(matrix);
    }

    @Override
    public void onContrastChanged(int value) {
        // Value 50 gives scale 1.5 and shift 128 × (1 − 1.5) = −64, so mid-grey 128 stays at 128 ×
        // 1.5 − 64 = 128 while other levels spread away from it. Value −100 gives scale 0 and
        // shift 128, a flat grey.
        float scale = 1 + value / 100f;
        float shift = 128 * (1 - scale);
        ColorMatrix matrix = new ColorMatrix(new float[] {
                scale, 0, 0, 0, shift, 0, scale, 0, 0, shift, 0, 0, scale, 0, shift, 0, 0, 0, 1, 0});
        adjust(matrix);
    }

    @Override
    public void onSaturationChanged(int value) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 1 leaves colours as they are: value −100 gives 0, which is grey, and value
        // 100 gives 2, double.
        matrix.setSaturation(1 + value / 100f);
        adjust(matrix);
    }

    @Override
    public void onWarmthChanged(int value) {
        ColorMatrix matrix = new ColorMatrix();
        // Red is scaled up and blue down by value/400; for example, 40 gives red 1.1 and blue 0.9,
        // and −40 the reverse, while green and alpha stay at 1.
        matrix.setScale(1 + value / 400f, 1, 1 - value / 400f, 1);
        adjust(matrix);
    }

    @Override
    public void onVignetteChanged(int value) {
        // Zero clears the vignette by passing null; any other value sets a strength of value/100,
        // so 30 gives 0.3.
        editorView.onVignetteUpdated(value == 0 ? null : new Vignette(value / 100f));
    }

    @Override
    public void onStraightenTransformChanged(int value) {
        Matrix matrix = new Matrix();
        matrix.setRotate(value);
        // The value is in degrees; zero passes null rather than an identity matrix.
        editorView.onStraightenTransformChanged(value == 0 ? null : matrix);
    }

    /**
     * Shared by the four colour-matrix adjustments: each change sends a new filtering Paint, which
     * replaces the adjustment rather than adding to an earlier one.
     */
    private void adjust(ColorMatrix matrix) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        editorView.onImageAdjusted(paint);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        editorView = getActivity().findViewById(R.id.imageEditorView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_adjustment, container, false);
        unbinder = ButterKnife.bind(this, view);
        mToolSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are sent on, so the setProgress call in setSeekBarValues does
                // not echo back into the presenter.
                if (fromUser) {
                    mCurrentValueTextView.setText(String.valueOf(progress + min));
                    presenter.onValueChanged(progress + min);
                }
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
        // Clears the bound view fields, so the seek bar and text views must not be used after
        // this.
        unbinder.unbind();
    }
}
