/*
 * Texture backed by an int pixel array. The image constructor copies the image's RGB values into
 * the array and uploads them at once. The size constructor sets up the texture id through
 * ImageHelper when ApiFacade is available, and through ImageBridge otherwise. upload sends the
 * pixels by the same two routes and runs ImageHelper's setup only if it has not run yet.
 */
package net;

import java.awt.image.BufferedImage;

public class ImageTexture2 extends AbstractTexture {
    private final int[] pixels;
    private final int width;
    private final int height;
    private static final String label =
            "".intern();
    /**
     * Set once ImageHelper has done its setup for this texture id, so upload repeats the setup
     * only when it is still false.
     */
    private boolean uploaded = false;

    public ImageTexture2(BufferedImage image) {
        this(RasterUtil.getWidth(image), RasterUtil.getHeight(image));
        RasterUtil.getRGB(image, 0, 0, RasterUtil.getWidth(image), RasterUtil.getHeight(image), this.pixels, 0, RasterUtil.getWidth(image));
        upload();
    }

    public ImageTexture2(int width, int height) {
        this.width = width;
        this.height = height;
        // The array length is width*height*3, so a 4 by 2 texture gets 24 ints.
        this.pixels = new int[width * height * 3];

        if (ApiFacade.isAvailable()) {
            ImageHelper.renderRow(getId(), width, height, this);
            uploaded = true;
        } else {
            ImageBridge.allocate(getId(), width, height);
        }
    }

    @Override
    public void load(ResourceSource rm) {
    }

    public void upload() {
        if (ApiFacade.isAvailable()) {
            if (!uploaded) {
                ImageHelper.renderRow(getId(), width, height, this);
                uploaded = true;
            }

            ImageHelper.renderPixels(getId(), pixels, width, height, this);

        } else {
            ImageBridge.upload(getId(), pixels, width, height);
        }
    }

    public int[] getPixels() {
        return this.pixels;
    }
}
