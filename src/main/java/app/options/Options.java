/*
 * Maps Options to chosen values and serves as a Glide cache Key. updateDiskCacheKey feeds each
 * entry, in map index order, to its Option's updater. equals and hashCode compare the whole map.
 * get falls back to the option's own default when no entry exists.
 */
package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key{
    /**
     * Glide's CachedHashCodeArrayMap stores its hash code between changes.
     */
    private final androidx.collection.ArrayMap values = new CachedHashCodeArrayMap();
    private static void updateOption(@NonNull Option option, @Nullable Object o, @NonNull MessageDigest messageDigest){
        option.update(o, messageDigest);
    }
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++){
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            updateOption(option, value, messageDigest);
        }
    }
    @Nullable
    public Object get(@NonNull Option option){
        // containsKey tells an explicit null apart from a missing entry, so put(option, null)
        // makes get return null rather than the default.
        return values.containsKey(option)? values.get(option) : option.getValue();
    }
    public void putAll(@NonNull Options other){
        // Entries from other replace existing entries whose Option has the same key.
        values.putAll((androidx.collection.SimpleArrayMap) other.values);
    }
    @NonNull
    public Options put(Option option, @Nullable Object value){
        values.put(option, value);
        return this;
    }
    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }
    @Override
    public int hashCode() {
        return values.hashCode();
    }
    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
