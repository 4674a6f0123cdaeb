/*
 * Forwards reading an ImageTexture2's pixel array and uploading the texture.
 */
package net;

public class TextureUtil {
    public static int[] getPixels(ImageTexture2 texture) {
        return texture.getPixels();
    }

    public static void upload(ImageTexture2 texture) {
        texture.upload();
    }
}
