/*
 * Builds one button per filter title and sends a tap to the presenter. The presenter replies
 * through filterChanged with a ColorMatrix, which is wrapped in a Paint and handed to the editor.
 * The presenter is built from the Uri of the activity's launching intent. The button row is
 * rebuilt from scratch on each setupFiltersAdapter call, and onResume switches the editor to the
 * FILTERS tool.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.List;

import app.editor.events.FilterListener;
import base.ToolFragment;
import com.valsania.englishradio.R;
import net.zalmetix.iquephoto.core.ImageEditorView;
import net.zalmetix.iquephoto.core.enums.EditorTool;
import presenters.FiltersPresenter;

/**
 * The colour filters, one button each; the tapped one colours the picture.
 */
public class FiltersFragment extends ToolFragment implements FilterListener {
    FiltersPresenter presenter;

    private LinearLayout filtersView;
    private ImageEditorView editorView;

    FiltersPresenter createPresenter() {
        // getData() is null when the launching intent carries no Uri, and the presenter then gets
        // null.
        return new FiltersPresenter(getActivity().getIntent().getData());
    }

    @Override
    public void setupFiltersAdapter(Uri uri, List filterList) {
        // The uri argument is not used here. Clearing first means a repeated call replaces the
        // buttons instead of doubling them.
        filtersView.removeAllViews();
        for (Object title : filterList) {
            Button button = new Button(getContext());
            // Each title is a string resource id boxed as Integer; it is both the button text and
            // the key sent back to the presenter.
            button.setText((Integer) title);
            button.setOnClickListener(v -> presenter.selectFilter((Integer) title));
            filtersView.addView(button);
        }
    }

    @Override
    public void filterChanged(ColorMatrix colorMatrix) {
        // FILTER_BITMAP_FLAG smooths the bitmap when it is scaled while drawn; each change builds
        // a new Paint instead of editing an earlier one.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        editorView.onFilterChanged(paint);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        editorView = getActivity().findViewById(R.id.imageEditorView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filters, container, false);
        filtersView = view.findViewById(R.id.filters_layout);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        editorView.setTool(EditorTool.FILTERS);
        util.ToolbarHelper.setTitle(R.string.tool_filters, getActivity());
        util.ToolbarHelper.setSubtitle(null, getActivity());
    }
}
