// Stands in for the OpenGraph link-preview parser library com.belvivik.ogparser (not served):
// fetches the page with jsoup, reads its og:* meta tags and hands the card to the callback on the
// main thread, together with the id the caller passed (the message or blog the link belongs to).
package com.belvivik.ogparser;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OpenGraphParser {
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final ParseCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OpenGraphParser(ParseCallback callback) {
        this.callback = callback;
    }

    /** Parses url in the background; nothing is reported when the page can't be read or has no card. */
    public void parse(final String url, final String id) {
        executor.execute(() -> {
            final OpenGraphResult result = fetch(url);
            if (result != null) {
                mainHandler.post(() -> callback.onParsed(url, id, result));
            }
        });
    }

    static OpenGraphResult fetch(String url) {
        try {
            Document doc = Jsoup.connect(url).userAgent("Mozilla/5.0").timeout(10000).followRedirects(true).get();
            return read(doc, url);
        } catch (Exception e) {
            return null;
        }
    }

    static OpenGraphResult read(Document doc, String url) {
        String title = meta(doc, "og:title");
        if (title == null && !doc.title().isEmpty()) {
            title = doc.title();
        }
        String image = metaUrl(doc, "og:image");
        if (title == null && image == null) {
            return null;
        }
        String pageUrl = metaUrl(doc, "og:url");
        if (pageUrl == null) {
            pageUrl = url;
        }
        String siteName = meta(doc, "og:site_name");
        if (siteName == null) {
            siteName = Uri.parse(pageUrl).getHost();
        }
        return new OpenGraphResult(title, image, pageUrl, siteName);
    }

    private static String meta(Document doc, String property) {
        Element e = doc.selectFirst("meta[property=" + property + "], meta[name=" + property + "]");
        if (e == null) {
            return null;
        }
        String content = e.attr("content").trim();
        return content.isEmpty() ? null : content;
    }

    // A relative link (an image path) is made absolute against the page address.
    private static String metaUrl(Document doc, String property) {
        String content = meta(doc, property);
        if (content == null) {
            return null;
        }
        String abs = doc.selectFirst("meta[property=" + property + "], meta[name=" + property + "]").absUrl("content");
        return abs.isEmpty() ? content : abs;
    }
}
