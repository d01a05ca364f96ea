// Replacement for the app's backend server: the plain placeholder pictures it serves under /media/ for its radios
// (radioN.png), its radio categories (categoryN.png) and its sticker catalogue (EmoticonApi).
package com.valsania.stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** One solid colour per picture, so pictures of different things are told apart. */
public final class Pictures {
    /** Colours of radio and category pictures, picked by id. */
    private static final int[] PALETTE = {0x1E88E5, 0x43A047, 0xE53935, 0x8E24AA, 0xFB8C00, 0x00ACC1, 0x6D4C41};

    /** radioN.png and categoryN.png; null for any other name. */
    public static byte[] media(String name) {
        if (name.matches("radio\\d+\\.png")) {
            return picture(PALETTE[Integer.parseInt(name.substring(5, name.length() - 4)) % PALETTE.length], "png");
        }
        if (name.matches("category\\d+\\.png")) {
            // categories take the palette from its end, so a category and its first radio differ
            int id = Integer.parseInt(name.substring(8, name.length() - 4));
            return picture(PALETTE[PALETTE.length - 1 - id % PALETTE.length], "png");
        }
        return null;
    }

    /** A 96x96 picture of one colour ("#RRGGBB" or 0xRRGGBB) in the format ("png" or "gif"). */
    static byte[] picture(int rgb, String format) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) image.setRGB(x, y, new Color(rgb).getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static byte[] picture(String color, String format) {
        return picture(Integer.parseInt(color.substring(1), 16), format);
    }

    private Pictures() {}
}
