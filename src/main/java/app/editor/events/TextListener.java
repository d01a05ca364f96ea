package app.editor.events;

import com.arellomobile.mvp.MvpView;

import app.model.TextItem;

/**
 * View that shows toast messages by string resource id and receives added text.
 */
public interface TextListener extends MvpView {

    void showToastMessage(int messageId);

    /**
     * Add text
     *
     * @param text text object
     */
    void addText(TextItem text);
}
