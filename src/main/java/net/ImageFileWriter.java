/*
 * Writes a rendered image to a file through ImageIO.write, whose false result means no writer
 * matched the format name.
 */
package net;

import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

public class ImageFileWriter {
    public static boolean writeImage(RenderedImage image, String formatName, File file) throws IOException {
        return ImageIO.write(image, formatName, file);
    }
}
