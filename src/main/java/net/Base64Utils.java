/*
 * Decodes a Base64 string with a decoder the caller chooses and returns the raw bytes; the
 * decoder's rules decide which alphabet and padding are accepted.
 */
package net;

import java.util.Base64;

public class Base64Utils {

	public static byte[] decodeBase64(Base64.Decoder decoder, String str) {
		return decoder.decode(str);
	}

}
