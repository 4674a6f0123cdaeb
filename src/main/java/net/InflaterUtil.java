/*
 * Thin wrappers over java.util.zip.Inflater: feed input, inflate into a buffer, then reset to
 * reuse it.
 */
package net;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class InflaterUtil {
	public static void setInput(Inflater inflater, byte[] b) {
		inflater.setInput(b);
	}

	public static int inflate(Inflater inflater, byte[] b) throws DataFormatException {
		// Returns the number of bytes written into b; zero can mean more input or a preset
		// dictionary is needed.
		return inflater.inflate(b);
	}

	public static void reset(Inflater inflater) {
		inflater.reset();
	}
}
