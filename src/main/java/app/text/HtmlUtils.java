package app.text;

import android.text.Html;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Tells HTML text (podcast descriptions from RSS feeds) from plain text, and turns it into styled text.
 */
public class HtmlUtils {
    private static final Pattern TAG = Pattern.compile("<(/?[a-zA-Z][a-zA-Z0-9]*)(\\s[^>]*)?/?>|&(#[0-9]+|#x[0-9a-fA-F]+|[a-zA-Z]+);");

    public static boolean isHtml(String text) {
        return text != null && TAG.matcher(text).find();
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
