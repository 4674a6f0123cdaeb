package net;

/** The pixels of an image. */
public interface ImageData {

}
