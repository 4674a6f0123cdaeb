/*
 * Background thread that turns a texture's pixels into a BufferedImage and writes it to a file.
 * run fills ImageSource's shared pixel array from its buffer, then either copies the visible rows
 * out of the full texture layout or copies the packed array as it is. It then picks the output
 * file and writes the image with the static format name; I/O failures are logged, not thrown.
 */
package net;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

final class ImageExportThread extends Thread {
	final DynamicTexture source;
	final String fileName;
	final File directory;

	/**
	 * Format name handed to ImageFileWriter, set once in the static initializer.
	 */
	private static final String formatName;

	static {
		// decode the obfuscated string constant
		char[] chars = "".toCharArray();
		int index = 0;
		do {
			int key;
			switch (index % 7) {
				case 0:
					key = 111;
					break;
				case 1:
					key = 83;
					break;
				case 2:
					key = 34;
					break;
				case 3:
					key = 121;
					break;
				case 4:
					key = 42;
					break;
				case 5:
					key = 126;
					break;
				default:
					key = 105;
					break;
			}
			chars[index] = (char) (chars[index] ^ (77 ^ key));
			index++;
		} while (index < chars.length);
		formatName = new String(chars).intern();
	}

	ImageExportThread(String name, DynamicTexture texture, String fileName, File directory) {
		super(name);
		this.source = texture;
		this.fileName = fileName;
		this.directory = directory;
	}

	@Override
	public void run() {
		IntBufferOps.get(ImageSource.getBuffer(), ImageSource.getPixels());
		ImageBridge.setPixels(ImageSource.getPixels(), source.width, source.height);
		BufferedImage image;

		if (GlCalls.isBound()) {
			image = new BufferedImage(source.width, source.height, 1);
			// With GL bound, the array uses the full texture stride: textureHeight 256 and height
			// 200 give rowOffset 56, so rows 56..255 become image rows 0..199, read at
			// y*textureWidth+x.
			int rowOffset = source.textureHeight - source.height;

			for (int y = rowOffset; y < source.textureHeight; ++y) {
				for (int x = 0; x < source.width; ++x) {
					RasterUtil.setPixel(image, x, y - rowOffset, ImageSource.getPixels()[y * source.textureWidth + x]);
				}
			}
		} else {
			image = new BufferedImage(source.width, source.height, 1);
			// Here the array is read as packed rows of exactly width pixels, with width as the
			// scan size.
			RasterUtil.setPixels(image, 0, 0, source.width, source.height, ImageSource.getPixels(), 0, source.width);
		}

		File outputFile;

		if (fileName == null) {
			// With no file name given, ImageSource chooses the file inside the directory.
			outputFile = ImageSource.resolveFile(directory);
		} else {
			outputFile = new File(directory, fileName);
		}

		try {
			ImageFileWriter.writeImage(image, formatName, outputFile);
		} catch (IOException e) {
			IoErrorHandler.logError(e);
		}

		// Thread.run does nothing here, because the thread was built with only a name and no
		// Runnable target.
		super.run();
	}
}
