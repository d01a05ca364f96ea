/*
 * Plain record of an emoji with its id, reference count, hash and content.
 */
package com.valsania.datastruct;

public class EmojiText {
    public int emoji_id;
    public int ref_cnt;
    public String emoji_hash;
    public String emoji_content;
}
