/*
 * Per-channel state of a blog list: loaded posts, sync time, last query date, the initialized,
 * refresh, busy and end-of-data flags, and the saved scroll position.
 */
package com.valsania.datastruct;

import java.util.ArrayList;
import java.util.Date;

public class BlogChannelData {
    public int page_id;
    public boolean initialized = false;
    public String sync_time = "";
    public ArrayList<BlogInfo> blog_list = new ArrayList<>();
    public boolean refresh = false;
    public Date last_query_date = null;
    public boolean busy = false;
    public boolean data_eof = false;

    public int scrollpos;
}
