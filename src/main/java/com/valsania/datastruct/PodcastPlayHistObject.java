/*
 * One history record: a podcast id and the last_pos that PodcastPlayHistMgr.setItemPos stores for
 * it.
 */
package com.valsania.datastruct;

public class PodcastPlayHistObject {
    public long podcast_id;
    public int last_pos;
}
