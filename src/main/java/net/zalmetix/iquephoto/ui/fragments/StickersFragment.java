/*
 * Shows one sticker set, passed in as a title id and a parcelable list, in a horizontal list, and
 * sends a tap with the context to the presenter. The presenter answers through onBitmapChanged,
 * which adds the bitmap to the editor, and onSizeChanged, which shows a count as the toolbar
 * subtitle. The presenter is built from the stickers read back from the arguments. onResume
 * switches the editor to the STICKERS tool and uses the set's title id as the toolbar title.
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

import java.util.ArrayList;
import java.util.List;

import app.editor.events.EditorListener;
import base.ToolFragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.valsania.englishradio.R;
import net.zalmetix.iquephoto.adapters.StickersAdapter;
import net.zalmetix.iquephoto.core.ImageEditorView;
import net.zalmetix.iquephoto.core.enums.EditorTool;
import net.zalmetix.iquephoto.models.Sticker;
import presenters.StickersPresenter;

/**
 * The stickers of one set; a tapped sticker is added to the picture.
 */
public class StickersFragment extends ToolFragment implements EditorListener {
    private static final String ARG_ID = "id";
    private static final String ARG_STICKERS = "stickers";

    StickersPresenter presenter;

    RecyclerView mRecyclerView;

    private Unbinder unbinder;
    private ImageEditorView editorView;

    /**
     * @param id the title of the sticker set
     */
    public static StickersFragment newInstance(int id, ArrayList stickers) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_ID, id);
        // The list goes through putParcelableArrayList, so its items must be Parcelable;
        // createPresenter reads it back typed as Sticker.
        arguments.putParcelableArrayList(ARG_STICKERS, stickers);
        StickersFragment fragment = new StickersFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    StickersPresenter createPresenter() {
        // If the arguments lack this key, the presenter gets null; getArguments() itself is null
        // if newInstance was not used.
        return new StickersPresenter(getArguments().<Sticker>getParcelableArrayList(ARG_STICKERS));
    }

    @Override
    public void setupAdapter(List stickers) {
        StickersAdapter adapter = new StickersAdapter(stickers);
        adapter.setListener(sticker -> presenter.selectSticker(getContext(), sticker));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onBitmapChanged(Bitmap sticker) {
        // Each tap adds another sticker; earlier ones are not replaced here.
        editorView.addSticker(sticker);
    }

    @Override
    public void onSizeChanged(int size) {
        // The plural form is chosen by size, and size is also filled into the text, so counts such
        // as 1 and 12 can be worded differently.
        util.ToolbarHelper.setSubtitle(getResources().getQuantityString(R.plurals.stickers_count, size, size),
                getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        editorView = getActivity().findViewById(R.id.imageEditorView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stickers, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; mRecyclerView must not be used after this.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        editorView.setTool(EditorTool.STICKERS);
        // getInt gives 0 when the key is missing.
        util.ToolbarHelper.setTitle(getArguments().getInt(ARG_ID), getActivity());
    }
}
