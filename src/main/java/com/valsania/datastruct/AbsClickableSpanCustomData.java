/*
 * Plain holder of two IDs, an action string and a string parameter list.
 */
package com.valsania.datastruct;

import java.util.ArrayList;

public class AbsClickableSpanCustomData {
    public String parentID;
    public String itemID;
    public String act;
    ArrayList<String> params = new ArrayList<>();
}
