package model;

import java.util.List;

import net.zalmetix.iquephoto.models.Image;

/**
 * A picture album of the device: its name and the images it holds (the first one is its cover).
 */
public class LogUtil {
    private final String name;
    private final List<Image> images;

    public LogUtil(String name, List<Image> images) {
        this.name = name;
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public List<Image> getImages() {
        return images;
    }
}
