package app.editor.events;

import app.model.TextItem;
import app.view.BaseView;

/**
 * View that shows toast messages by string resource id and receives added text.
 */
public interface TextListener extends BaseView {

    void showToastMessage(int messageId);

    /**
     * Add text
     *
     * @param text text object
     */
    void addText(TextItem text);
}
