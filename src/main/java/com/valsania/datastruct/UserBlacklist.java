/*
 * Holds a map of user ids flagged in the blacklist plus a sync time string, and persists the whole
 * object as Gson JSON in a file cache entry named by the caller's key. saveToKeyStore writes it,
 * loadFromKeyStore rebuilds a new instance from those bytes, and deleteFromKeyStore removes the
 * entry.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import android.content.Context;

import com.google.gson.Gson;
import com.valsania.datastruct.Cache.BasicCacheObject;
import com.valsania.datastruct.Cache.FileCacheObject;

import java.util.HashMap;

public class UserBlacklist {

    // time of the last sync
    public String syncTime = "";

    /**
     * Gson writes the Long keys as JSON strings and converts them back to Long when loading.
     */
    public HashMap<Long, Boolean> palmap = new HashMap<>();

    public static void deleteFromKeyStore(Context context, String keyStore) {
        FileCacheObject cache = new FileCacheObject(keyStore);
        cache.delete(context);
    }

    /**
     * Returns null when the entry holds no data or when loading or parsing throws; the exception
     * is logged, not rethrown.
     */
    public static UserBlacklist loadFromKeyStore(Context context, String keyStore) {
        try {
            BasicCacheObject object = new FileCacheObject(keyStore);
            object.load(context);
            if (object.getData() == null)
                return null;
            Gson gson = new Gson();
            // Bytes are decoded with the platform default charset, the same one getBytes uses in
            // saveToKeyStore.
            String jsonText = new String(object.getData());
            return gson.fromJson(jsonText, UserBlacklist.class);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return null;
    }

    /**
     * Failures are only printed, so the caller cannot tell whether anything was written.
     */
    public void saveToKeyStore(Context context, String keyStore) {
        try {
            Gson gson = new Gson();
            String jsonText = gson.toJson(this);
            if(jsonText != null) {
                BasicCacheObject object = new FileCacheObject(keyStore);
                object.save(context, jsonText.getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
