package app.db;

/**
 * A row of the Preference table: a key and its long value (null when unset).
 */
public class Preference {
    public String key;

    public Long longValue;
}
