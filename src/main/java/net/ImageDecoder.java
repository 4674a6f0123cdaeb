/*
 * Reads an image from a stream by handing it to ImageBridge.readImage and returning its result
 * unchanged.
 */
package net;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

public class ImageDecoder {
    public static BufferedImage read(InputStream stream) throws IOException {
        return ImageBridge.readImage(stream);
    }
}
