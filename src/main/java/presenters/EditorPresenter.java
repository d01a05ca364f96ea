package presenters;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.arellomobile.mvp.MvpPresenter;

import java.io.IOException;
import java.io.InputStream;

import app.editor.EditorView;

/**
 * Opens the picture of the editor's Uri once and hands it to the screen; on back it asks before edits are lost.
 */
public class EditorPresenter extends MvpPresenter<EditorView> {
    /**
     * Larger pictures are decoded subsampled, so a camera photo fits in memory with its undo copies.
     */
    private static final int MAX_IMAGE_SIDE = 2048;

    private final ContentResolver resolver;
    private final Uri imageUri;

    public EditorPresenter(ContentResolver resolver, Uri imageUri) {
        this.resolver = resolver;
        this.imageUri = imageUri;
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().startEditing(loadImage());
    }

    /**
     * @param edited whether the picture has changes that leaving would drop
     */
    public void onBackPressed(boolean edited) {
        if (edited) {
            getViewState().showAlertDialog();
        } else {
            getViewState().navigateBack(false);
        }
    }

    public void discardChanges() {
        getViewState().navigateBack(false);
    }

    /**
     * @return the decoded image, or null if the Uri is missing or holds no readable image
     */
    private Bitmap loadImage() {
        if (imageUri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(imageUri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = resolver.openInputStream(imageUri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
