/*
 * Lists sticker sets in a horizontal row and, when one is picked, has the host activity show a
 * StickersFragment for it. A tap goes through onStickerSetSelected to
 * StickersSetPresenter.selectStickerSet. showStickers, the StickerGalleryListener callback, builds
 * the new fragment from a set id and its stickers. The host's ImageEditorView is found in onAttach
 * and kept for onResume, which switches the editor to the STICKERS tool and resets the toolbar
 * title and subtitle. The RecyclerView is bound in onCreateView and unbound in onDestroyView.
 */
package net.zalmetix.iquephoto.ui.fragments;

import presenters.StickersSetPresenter;

import model.StickerSet;

import app.editor.events.StickerGalleryListener;

import base.ToolFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import com.valsania.englishradio.R;
import net.zalmetix.iquephoto.adapters.StickerSetAdapter;
import net.zalmetix.iquephoto.core.ImageEditorView;
import net.zalmetix.iquephoto.core.enums.EditorTool;
import net.zalmetix.iquephoto.ui.activities.EditorActivity;

public class StickersSetFragment extends ToolFragment implements StickerGalleryListener {

    StickersSetPresenter presenter;

    @BindView(R.id.sticker_sets_recycler_view)
    RecyclerView mRecyclerView;

    private Unbinder unbinder;

    private ImageEditorView editorView;

    @Override
    public void setupAdapter(List<StickerSet> stickerSets) {
        StickerSetAdapter stickerSetAdapter = new StickerSetAdapter(stickerSets);
        // Selection is handed to the presenter via onStickerSetSelected.
        stickerSetAdapter.setListener(stickerSet -> onStickerSetSelected(stickerSet));

        // Horizontal and not reversed, the same as the overlays strip.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(stickerSetAdapter);
    }

    private void onStickerSetSelected(StickerSet stickerSet) {
        presenter.selectStickerSet(stickerSet);
    }

    /**
     * The host must be an EditorActivity, or the cast throws ClassCastException. The id and the
     * raw list pass unchanged to StickersFragment.newInstance.
     */
    @Override
    public void showStickers(int id, ArrayList stickers) {
        ((EditorActivity) getActivity()).showFragment(StickersFragment.newInstance(id, stickers));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The editor view belongs to the host activity. It is found only if the activity layout
        // with R.id.imageEditorView is already set.
        editorView = getActivity().findViewById(R.id.imageEditorView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stickers_set, container, false);

        // Must run before setupAdapter, which reads mRecyclerView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        editorView.setTool(EditorTool.STICKERS);
        util.ToolbarHelper.setTitle(R.string.tab_stickers, getActivity());
        // The subtitle is set to null on each resume, while the title comes from a string
        // resource.
        util.ToolbarHelper.setSubtitle(null, getActivity());
    }
}
