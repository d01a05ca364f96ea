/*
 * Shows images in a three-column grid and passes the user's pick to a GalleryImagesPresenter built
 * from the fragment arguments. onCreateView inflates the layout and binds mRecyclerView, so
 * setupAdapter works only after that point. onDestroyView unbinds it again. Each tap goes through
 * onImageSelected to presenter.selectImage. editImage, the listener callback, opens
 * PreviewActivity with the chosen path and closes the current activity.
 */
package net.zalmetix.iquephoto.ui.fragments;

import mvp.PresenterFragment;

import presenters.GalleryImagesPresenter;

import app.editor.events.EditImageListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import com.valsania.englishradio.R;
import net.zalmetix.iquephoto.adapters.ImagesAdapter;
import net.zalmetix.iquephoto.models.Image;
import net.zalmetix.iquephoto.ui.activities.PreviewActivity;

public class GalleryImagesFragment extends PresenterFragment implements EditImageListener {

    GalleryImagesPresenter presenter;

    @BindView(R.id.gallery_images_recycler_view)
    RecyclerView mRecyclerView;

    private Unbinder unbinder;

    // Builds the presenter from this fragment's arguments.
    GalleryImagesPresenter createPresenter() {
        return new GalleryImagesPresenter(getArguments());
    }

    @Override
    public void setupAdapter(List<Image> images) {
        ImagesAdapter imagesAdapter = new ImagesAdapter(images);
        // Every tap in the grid is routed to the presenter rather than handled here.
        imagesAdapter.setListener(image -> onImageSelected(image));

        // Three columns per row. Each call replaces both the layout manager and the adapter.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.setAdapter(imagesAdapter);
    }

    @Override
    public void editImage(String path) {
        Intent intent = new Intent(getActivity(), PreviewActivity.class);
        intent.putExtra("image path", path);
        startActivity(intent);
        // Finishing the host removes it from the back stack, so going back from the preview does
        // not return to this gallery.
        getActivity().finish();
    }

    private void onImageSelected(Image image) {
        presenter.selectImage(image);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_images, container, false);

        // setupAdapter reads mRecyclerView, so this bind must run before it.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
