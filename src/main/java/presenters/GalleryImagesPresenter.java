package presenters;

import android.os.Bundle;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import app.editor.events.EditImageListener;
import net.zalmetix.iquephoto.models.Image;

/**
 * The images of one album (their paths come in the fragment's arguments); a chosen one is opened for editing.
 */
public class GalleryImagesPresenter extends MvpPresenter<EditImageListener> {
    public static final String ARG_PATHS = "image paths";

    private final List<Image> images = new ArrayList<>();

    public GalleryImagesPresenter(Bundle arguments) {
        if (arguments != null && arguments.getStringArrayList(ARG_PATHS) != null) {
            for (String path : arguments.getStringArrayList(ARG_PATHS)) {
                images.add(new Image(path));
            }
        }
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().setupAdapter(images);
    }

    public void selectImage(Image image) {
        getViewState().editImage(image.getPath());
    }
}
