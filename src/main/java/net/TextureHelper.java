/*
 * Static forwarder that returns the id the ImageTexture2 itself reports.
 */
package net;

public class TextureHelper {
    public static int getId(ImageTexture2 texture) { return texture.getId(); }
}
