/*
 * Defines a filter that maps one BufferedImage to another and can be reset.
 */
package net;

import java.awt.image.BufferedImage;

public interface ImageFilter {
	BufferedImage process(BufferedImage image);
	void reset();
}
