package com.belvivik.ogparser;

public interface ParseCallback {
    /**
     * Receives the parsed card of url, with the id the caller passed to OpenGraphParser.parse.
     */
    void onParsed(String url, String id, OpenGraphResult result);
}
