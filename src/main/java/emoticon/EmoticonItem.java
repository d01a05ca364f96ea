package emoticon;

import android.content.Context;

import org.json.JSONObject;

import app.util.AppUtils;

/**
 * One entry of the online sticker catalogue (get_emoticon_v2.php): a collection in the collection
 * list (act 1: itemId, itemNm, itemCount, imageUrl) or one sticker of a collection (act 2:
 * imageHash, thumbUrl, imageUrl). imageData holds the sticker's bytes once cached or downloaded;
 * selected marks an installed collection or a sticker chosen for install.
 */
public class EmoticonItem {
    public int itemId;
    public String itemNm = "";
    public int itemCount;
    public String imageUrl = "";
    public String imageHash = "";
    public String thumbUrl = "";
    public byte[] imageData;
    public boolean selected;

    /**
     * Reads whichever of the two shapes the record holds; keys it lacks leave 0 or "".
     */
    public void parseJson(Context context, JSONObject json) {
        this.itemId = AppUtils.optInt(json, "item_id");
        this.itemNm = AppUtils.optString(json, "item_nm");
        this.itemCount = AppUtils.optInt(json, "item_count");
        this.imageUrl = AppUtils.optString(json, "image_url");
        this.imageHash = AppUtils.optString(json, "image_hash");
        this.thumbUrl = AppUtils.optString(json, "image_thumb_url");
    }
}
