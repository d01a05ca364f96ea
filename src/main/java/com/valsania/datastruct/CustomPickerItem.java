package com.valsania.datastruct;

import top.defaults.view.PickerView;

/**
 * One entry of a PickerView wheel: the id the screen acts on and the text the wheel shows.
 */
public class CustomPickerItem implements PickerView.PickerItem {
    private final int itemID;
    private final String text;

    public CustomPickerItem(int itemID, String text) {
        this.itemID = itemID;
        this.text = text;
    }

    public int getItemID() {
        return this.itemID;
    }

    @Override
    public String getText() {
        return this.text;
    }
}
