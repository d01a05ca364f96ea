/*
 * A named option whose identity is its key string alone. equals and hashCode use only the key, so
 * two Options with the same key but different defaults or updaters match as map keys. value is the
 * default that Options.get returns when no value has been set. update passes the key bytes and a
 * chosen value to the Updater, and the key-only factories use an updater that adds nothing to the
 * digest.
 */
package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class Option {
    /**
     * Leaves the digest unchanged, so options built with withKey or withKeyValue do not affect
     * cache keys.
     */
    private final static Updater EMPTY_UPDATER = new Updater() {
        @Override
        public void update(@NonNull byte[] keyBytes, @Nullable Object value, @NonNull MessageDigest messageDigest) {

        }
    };
    /**
     * Filled lazily; if two threads race, each computes the same bytes, so the result is the same.
     */
    private volatile byte[] keyBytes;
    private final String key;
    @Nullable
    private final Object value;
    private final Updater updater;
    private Option(String key, Object value, Updater updater) {
        // A null or empty key throws here.
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = (Updater) Preconditions.checkNotNull(updater);
    }
    public static Option of(String key, Object value, Updater updater){
        return new Option(key, value, updater);
    }
    private static Updater emptyUpdater(){
        return EMPTY_UPDATER;
    }
    private byte[] getKeyBytes(){
        if (keyBytes == null){
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }
    public static Option withKey(String key){
        return new Option(key, null, emptyUpdater());
    }
    public static Option withKeyValue(String key, Object value){
        return new Option(key, value, emptyUpdater());
    }
    @Nullable
    public Object getValue(){
        return value;
    }
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    public void update(@Nullable Object value, MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }
    @Override
    public int hashCode() {
        return key.hashCode();
    }
    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }
    public interface Updater{
        void update(@NonNull byte[] keyBytes, @Nullable Object value, @NonNull MessageDigest messageDigest);
    }
}
