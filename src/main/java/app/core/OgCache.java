package app.core;

import com.belvivik.ogparser.c_2;

import java.util.HashMap;

/**
 * Entries are never removed. get returns null for a key that was never put.
 */
public class OgCache {
    private HashMap entries = new HashMap();

    public c_2 get(String key) {
        return (c_2) entries.get(key);
    }

    public void put(String key, c_2 value) {
        entries.put(key, value);
    }
}
