/*
 * Lets the user pick a brush width from a horizontal list and a colour from a row of swatches, and
 * gives each change to the editor as a copy of one shared Paint. The constructor sets the brush up
 * once with anti-aliasing, stroke style and round caps and joins. The size list sets the width
 * directly. A colour tap goes through the presenter, which calls back brushColorChanged. onResume
 * switches the editor to the DRAWING tool.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.editor.events.SizesListener;
import base.ToolFragment;
import com.valsania.englishradio.R;
import net.zalmetix.iquephoto.adapters.SizesAdapter;
import net.zalmetix.iquephoto.core.ImageEditorView;
import net.zalmetix.iquephoto.core.enums.EditorTool;
import presenters.DrawingPresenter;

/**
 * Drawing on the picture with a finger: the brush sizes and colours.
 */
public class DrawingFragment extends ToolFragment implements SizesListener {
    DrawingPresenter presenter;

    private RecyclerView sizesView;
    private LinearLayout colorsView;
    private ImageEditorView editorView;
    /**
     * Both handlers edit this one brush, so it keeps width and colour between picks: a new size
     * keeps the last colour, and a new colour keeps the last size.
     */
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawingFragment() {
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void setupSizesAdapter(List sizes) {
        SizesAdapter adapter = new SizesAdapter(sizes);
        adapter.setListener(size -> {
            brush.setStrokeWidth(size.getSize());
            // The editor gets a fresh copy each time, so later edits to brush don't change a paint
            // it was already given.
            editorView.onDrawingUpdated(new Paint(brush), null);
        });
        sizesView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        sizesView.setAdapter(adapter);
    }

    @Override
    public void setupColorsAdapter(List colors) {
        // Cleared first, so a second call replaces the swatches instead of adding another set.
        colorsView.removeAllViews();
        for (Object color : colors) {
            View swatch = new View(getContext());
            // The colours come as boxed Integer colour values in a raw List; any other element
            // type throws ClassCastException here.
            swatch.setBackgroundColor((Integer) color);
            swatch.setContentDescription(getString(R.string.drawing_color));
            swatch.setOnClickListener(v -> presenter.selectColor((Integer) color));
            // Width 0 with weight 1 gives every swatch an equal share of the row; for example, 8
            // colours each take one eighth.
            colorsView.addView(swatch, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    @Override
    public void brushColorChanged(int color) {
        brush.setColor(color);
        editorView.onDrawingUpdated(new Paint(brush), null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        editorView = getActivity().findViewById(R.id.imageEditorView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawing, container, false);
        sizesView = view.findViewById(R.id.sizes_recycler_view);
        colorsView = view.findViewById(R.id.colors_layout);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        editorView.setTool(EditorTool.DRAWING);
        util.ToolbarHelper.setTitle(R.string.tool_drawing, getActivity());
        util.ToolbarHelper.setSubtitle(null, getActivity());
    }
}
