package langex;

/**
 * Hears the voice-memo button of a language row. listId is the adapter's listType, position the row.
 */
public interface LangExListener {
    void onVoiceClick(int listId, int position);
}
