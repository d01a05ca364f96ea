/*
 * Loads a list of CategoryItem objects from a file cache and can save new raw content back to that
 * cache. The constructor reads the cached bytes under a fixed key, parses them as JSON and fills
 * items from the array under "m". saveData only writes bytes, so items change only when a new
 * instance is built or parseItems is called. setVersion also stores the value in AppConfig and
 * persists preferences.
 */
package category;

import app.core.AppConfig;
import app.util.AppUtils;

import android.content.Context;

import com.valsania.datastruct.Cache.BasicCacheObject;
import com.valsania.datastruct.Cache.FileCacheObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppVersionCache {
    private int version;
    private ArrayList items= new ArrayList<>();
    private Context context;

    public AppVersionCache(Context context) {
        this.context=context;
        // Load cache
        BasicCacheObject co=new FileCacheObject(cacheKey(), cacheTtl());
        co.load(context);

        // Without cached data, items stays empty.
        if (co.getData() !=null){
            try {
                JSONObject jo=new JSONObject(new String(co.getData()));
                // parse items
                parseItems(jo.getJSONArray("m"));

            } catch (Exception e) {
                // Bad JSON or a missing "m" key is logged and leaves items empty.
                AppUtils.logException(e);
            }
        }
    }
    private String cacheKey(){ return "app_version_data"; }
    private int cacheTtl(){return 60*60*24;}

    /*
    ///////////////////////////////////////////////////////////////////////////////////////////
    /// getter
    ///////////////////////////////////////////////////////////////////////////////////////////
     */
    public ArrayList getItems(){return  items;}

    /*
    ///////////////////////////////////////////////////////////////////////////////////////////
    /// Setter
    ///////////////////////////////////////////////////////////////////////////////////////////
     */
    // parse items from JsonArray
    public void parseItems(JSONArray ja){
        // Clearing first means each call replaces, not appends, the list.
        items.clear();
        try {
            for(int i=0;i< ja.length(); i++) {
                JSONObject jo=ja.getJSONObject(i);
                CategoryItem item=new CategoryItem();
                item.populate(jo);
                items.add(item);
            }
        } catch (Exception e) {
            // If one element fails, items keeps those parsed before it, so a failure at index 3
            // leaves three items.
            AppUtils.logException(e);
        }
    }
    /**
     * Null content is ignored; otherwise the string's bytes overwrite the cache entry under the
     * same key.
     */
    public void saveData(String content){
        if (content==null)
            return;

        // Save to cache
        {
            BasicCacheObject co=new FileCacheObject(cacheKey(), cacheTtl());
            co.save(context, content.getBytes());
        }
    }

    public void setVersion(int version) {
        this.version=version;
        // The same value is copied into AppConfig.startupPageIdValue before preferences are saved.
        AppConfig.startupPageIdValue=version;
        AppConfig.savePreferences(context);
    }
}
