package model;

/**
 * A brush size of the drawing tool, in pixels.
 */
public class Size {
    private final int size;

    public Size(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
