/*
 * Loads the device's albums through the presenter once the view exists and shows them in a
 * two-column grid. When the presenter reports none, an empty-state view is shown instead. Tapping
 * an album copies its image paths into arguments and replaces this fragment with a
 * GalleryImagesFragment in the same container. The transaction goes on the back stack, so Back
 * returns to the albums.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.editor.events.EmptyStateListener;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.valsania.englishradio.R;
import model.LogUtil;
import net.zalmetix.iquephoto.adapters.ImageAlbumsAdapter;
import net.zalmetix.iquephoto.models.Image;
import presenters.GalleryAlbumsPresenter;
import presenters.GalleryImagesPresenter;

/**
 * The device's picture albums; a tapped album shows its pictures in its place.
 */
public class GalleryAlbumsFragment extends MvpAppCompatFragment implements EmptyStateListener {
    GalleryAlbumsPresenter presenter;

    private RecyclerView recyclerView;
    private View emptyView;

    @Override
    public void setupAdapter(List albums) {
        ImageAlbumsAdapter adapter = new ImageAlbumsAdapter(albums);
        adapter.setListener(this::openAlbum);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        // Hides the empty view in case an earlier showNoImages call made it visible.
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showNoImages() {
        emptyView.setVisibility(View.VISIBLE);
    }

    private void openAlbum(LogUtil album) {
        // Bundle.putStringArrayList needs an ArrayList; an album with no images gives an empty
        // list, not null.
        ArrayList<String> paths = new ArrayList<>();
        for (Image image : album.getImages()) {
            paths.add(image.getPath());
        }
        Bundle arguments = new Bundle();
        arguments.putStringArrayList(GalleryImagesPresenter.ARG_PATHS, paths);
        GalleryImagesFragment fragment = new GalleryImagesFragment();
        fragment.setArguments(arguments);
        // The container id comes from the parent of this fragment's view, so the new fragment
        // takes this one's place; getView() is null before onCreateView and after onDestroyView.
        getParentFragmentManager().beginTransaction().replace(((View) getView().getParent()).getId(), fragment)
                .addToBackStack(null).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_albums, container, false);
        recyclerView = view.findViewById(R.id.gallery_albums_recycler_view);
        emptyView = view.findViewById(R.id.gallery_albums_empty);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so recyclerView and emptyView are already set when
        // the presenter calls back.
        presenter.loadAlbums(getContext().getContentResolver());
    }
}
