package net.zalmetix.iquephoto.models;

/**
 * A picture on the device, known by its file path.
 */
public class Image {
    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
