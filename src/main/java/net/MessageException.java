/*
 * An exception whose no-argument form uses a message built once at class load. The message is
 * built by XOR-ing each stored character with a key, while the other constructor passes a caller's
 * format and parameters straight to the superclass.
 */
package net;

public class MessageException extends ArgumentFormatException {
	private static final String message;

	static {
		// Decode the stored message; at least one character is always decoded
		char[] chars = "".toCharArray();
		int length = chars.length;
		int i = 0;
		do {
			int offset;
			// The offset for a character depends on its index modulo 7, so the character at index
			// 7 reuses the case 0 offset.
			switch (i % 7) {
				case 0:
					offset = 47;
					break;
				case 1:
					offset = 120;
					break;
				case 2:
					offset = 71;
					break;
				case 3:
					offset = 39;
					break;
				case 4:
					offset = 114;
					break;
				case 5:
					offset = 15;
					break;
				default:
					offset = 7;
					break;
			}
			// The mask is 75 XOR the chosen offset, so applying the same step again restores the
			// stored character.
			chars[i] = (char) (chars[i] ^ (75 ^ offset));
			i++;
		} while (i < length);

		message = (new String(chars)).intern();
	}

	public MessageException() {
		// An empty argument array leaves the message with nothing to fill in.
		super(message, new Object[0]);
	}

	public MessageException(String format, Object... parameters) {
		super(format, parameters);
	}
}
