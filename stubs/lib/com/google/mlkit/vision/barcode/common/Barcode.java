// Stands in for ML Kit's Barcode (com.google.mlkit:barcode-scanning, whose detector is a native
// library): a barcode found in an image. The stand-in scanner finds none, so none is made.
package com.google.mlkit.vision.barcode.common;

public class Barcode {

    public static final int TYPE_URL = 8;

    private final String rawValue;
    private final int valueType;
    private final UrlBookmark url;

    Barcode(String rawValue, int valueType, UrlBookmark url) {
        this.rawValue = rawValue;
        this.valueType = valueType;
        this.url = url;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getValueType() {
        return valueType;
    }

    public UrlBookmark getUrl() {
        return url;
    }

    public static class UrlBookmark {
        private final String url;

        UrlBookmark(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
