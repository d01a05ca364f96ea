// Stands in for ML Kit Smart Reply's SmartReplySuggestion (com.google.mlkit:smart-reply, not
// served): one suggested reply. The stand-in generator suggests none.
package com.google.mlkit.nl.smartreply;

public class SmartReplySuggestion {

    private final String text;

    SmartReplySuggestion(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
