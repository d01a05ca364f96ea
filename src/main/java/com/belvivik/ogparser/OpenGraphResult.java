/*
 * An immutable value object holding four Open Graph strings, set once by the constructor and read
 * through getters. Nothing checks them, so any of them may be null.
 */
package com.belvivik.ogparser;

/**
 * Open Graph card of a web page: og:title, og:image, og:url and og:site_name.
 */
public class OpenGraphResult {
    private final String title;
    private final String image;
    private final String url;
    private final String siteName;

    public OpenGraphResult(String title, String image, String url, String siteName) {
        this.title = title;
        this.image = image;
        this.url = url;
        this.siteName = siteName;
    }

    public String getTitle() { return title; }

    public String getImage() { return image; }

    public String getUrl() { return url; }

    public String getSiteName() { return siteName; }
}
