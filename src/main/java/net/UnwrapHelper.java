/*
 * Returns the image data held by an ImageCompositor through one static call.
 */
package net;

public class UnwrapHelper {

    public static ImageData unwrap(ImageCompositor imageStateHolder) {
        return imageStateHolder.data();
    }

}
