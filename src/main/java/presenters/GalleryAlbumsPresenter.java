/*
 * Queries MediaStore for images newest first and groups their file paths by bucket name into
 * albums, which go to the view. If nothing is found or the read is denied, the view is told to
 * show its empty state instead.
 */
package presenters;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.editor.events.EmptyStateListener;
import model.LogUtil;
import net.zalmetix.iquephoto.models.Image;

/**
 * The device's picture albums from MediaStore, newest first, grouped by folder.
 */
public class GalleryAlbumsPresenter extends MvpPresenter<EmptyStateListener> {
    public void loadAlbums(ContentResolver resolver) {
        // A LinkedHashMap keeps folders in first-seen order, so the album holding the newest image
        // comes first, and each album lists its images newest first.
        Map<String, List<Image>> folders = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // query can return null; the null check then skips the loop and leads to the empty
            // case below.
            while (cursor != null && cursor.moveToNext()) {
                // Per the columns array, column 1 is the bucket name and column 0 the file path; a
                // null bucket name becomes its own key.
                String folder = cursor.getString(1);
                if (!folders.containsKey(folder)) {
                    folders.put(folder, new ArrayList<>());
                }
                folders.get(folder).add(new Image(cursor.getString(0)));
            }
        } catch (SecurityException e) {
            // A denied read drops any albums already gathered, so the empty state is shown.
            folders.clear();
        }
        if (folders.isEmpty()) {
            getViewState().showNoImages();
            return;
        }
        List<LogUtil> albums = new ArrayList<>();
        for (Map.Entry<String, List<Image>> folder : folders.entrySet()) {
            albums.add(new LogUtil(folder.getKey(), folder.getValue()));
        }
        getViewState().setupAdapter(albums);
    }
}
