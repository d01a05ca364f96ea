/*
 * Pairs a code with a display title and an icon URL; the two-argument constructor sets iconURL to
 * an empty string rather than leaving it null.
 */
package com.valsania.datastruct;

public class CodeItem {
    public String code;
    public String title;
    public String iconURL;

    public CodeItem(String _code, String _title) {
        this.code = _code;
        this.title = _title;
        this.iconURL = "";
    }

    public CodeItem(String _code, String _title, String _iconURL) {
        this.code = _code;
        this.title = _title;
        this.iconURL = _iconURL;
    }
}
