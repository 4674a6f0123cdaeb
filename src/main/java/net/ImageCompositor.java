package net;

/** Puts images together into image data. */
public interface ImageCompositor {
    ImageData data();
}
