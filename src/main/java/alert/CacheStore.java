/*
 * Stores and fetches string payloads by key through FileCacheObject. Exceptions are logged and
 * swallowed, so readCache returns null on any failure and writeCache fails silently.
 */
package alert;

import android.content.Context;

import com.valsania.datastruct.Cache.BasicCacheObject;
import com.valsania.datastruct.Cache.FileCacheObject;

import app.util.AppUtils;

public abstract class CacheStore {
    public static String readCache(Context context, String cacheKey) {
        BasicCacheObject cacheObject;
        byte[] bytes = null;
        try {
            cacheObject = new FileCacheObject(cacheKey);

            cacheObject.load(context);
            bytes = cacheObject.getData();
            if (bytes == null)
                return null;
        }
        catch (Exception e) {
            AppUtils.logException(e);
            return null;
        }

        // Decodes with the platform default charset, the same one getBytes() uses in writeCache.
        return new String(bytes);
    }

    public static void writeCache(Context context, String cacheKey, String jsonText) {
        FileCacheObject cacheObject;
        try {
            cacheObject = new FileCacheObject(cacheKey);
            cacheObject.save(context, jsonText.getBytes());
        }
        catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
