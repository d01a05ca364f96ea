package com.belvivik.ogparser;

public interface ParseCallback {
    /**
     * Receives the parsed description and image URL plus the full result.
     */
    void onParsed(String description, String imageUrl, OpenGraphResult linkDescription);
}
