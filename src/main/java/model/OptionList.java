/*
 * Holds a list of option strings with an optional title and summary. When a header is requested,
 * an empty first entry takes its place, and size() leaves that entry out.
 */
package model;

import java.util.ArrayList;

public class OptionList {
    private ArrayList items = new ArrayList();
    private boolean headerIncluded;
    public String title;
    public String summary;

    public OptionList(boolean includesHeader) {
        this.headerIncluded = includesHeader;
        if (this.headerIncluded) {
            // Placeholder at index 0, so real items start at index 1 in getItems().
            items.add("");
        }
    }

    public void add(String item) {
        items.add(item);
    }

    public int size() {
        if (this.headerIncluded) {
            // Example: a header list with two added items holds three entries, and size() returns
            // 2.
            return items.size() - 1;
        } else {
            return items.size();
        }
    }

    public ArrayList getItems() {
        return this.items;
    }

    public boolean isHeaderIncluded() {
        return headerIncluded;
    }

    /**
     * headerIncluded stays false here, and no placeholder is added.
     */
    public OptionList(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }
}
