// Stands in for Google Mobile Ads' AdSize (play-services-ads is not served).
package com.google.android.gms.ads;

public final class AdSize {
    /** Full screen width, height chosen by the device (-1 and -2 as in the real library). */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
