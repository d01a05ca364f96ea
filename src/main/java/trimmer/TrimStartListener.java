package trimmer;

/**
 * Told when the user starts a trim, before the trimming work begins.
 */
public interface TrimStartListener {
    void onTrimStart();
}
