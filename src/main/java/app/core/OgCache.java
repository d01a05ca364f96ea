/*
 * Keeps parsed Open Graph results in memory by string key, with no size limit or expiry; get
 * returns null for unknown keys.
 */
package app.core;

import com.belvivik.ogparser.OpenGraphResult;

import java.util.HashMap;

public class OgCache {
    private HashMap entries = new HashMap();

    public OpenGraphResult get(String key) {
        return (OpenGraphResult) entries.get(key);
    }

    public void put(String key, OpenGraphResult value) {
        entries.put(key, value);
    }
}
