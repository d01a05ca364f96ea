package com.valsania.datastruct;

import top.defaults.view.PickerView;

/**
 * One row of a PickerView: a numeric id the screen acts on and the text the wheel shows.
 */
public class CustomPickerItem implements PickerView.PickerItem {
    private int itemID;
    private String text;

    public CustomPickerItem(int id, String text) {
        this.itemID = id;
        this.text = text;
    }

    public int getItemID() {
        return itemID;
    }

    @Override
    public String getText() {
        return text;
    }
}
