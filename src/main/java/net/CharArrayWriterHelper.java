/*
 * Static wrappers over CharArrayWriter; sizeOf and size both return the number of chars written so
 * far.
 */
package net;

import java.io.CharArrayWriter;
import java.io.IOException;

public class CharArrayWriterHelper {

	public static char[] toCharArray(CharArrayWriter impl) {
		return impl.toCharArray();
	}
	
	public static int sizeOf(CharArrayWriter impl) {
		return impl.size();
	}
	
	public static void writeString(CharArrayWriter impl, String s_str) throws IOException {
		impl.write(s_str);
	}

	/**
	 * Uses append, which writes "null" for a null string and declares no IOException, unlike
	 * writeString.
	 */
	public static void write(CharArrayWriter impl, String s) {
		impl.append(s);
	}

	public static int size(CharArrayWriter impl) {
		return impl.size();
	}
}
