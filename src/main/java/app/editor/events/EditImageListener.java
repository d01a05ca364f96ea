/*
 * View contract for receiving Image items for an adapter and an image path to edit.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;

import java.util.List;

import net.zalmetix.iquephoto.models.Image;

public interface EditImageListener extends MvpView {
    void setupAdapter(List<Image> items);

    void editImage(String imagePath);
}
