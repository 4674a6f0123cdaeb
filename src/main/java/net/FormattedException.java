package net;

public class FormattedException extends ArgumentFormatException {
	private static final String FORMAT;

	public FormattedException() {
		super(FormattedException.FORMAT, new Object[0]);
	}

	public FormattedException(final String s, final Object... array) {
		super(s, array);
	}

	static {
		final char[] chars = "".toCharArray();
		int index = 0;
		// decode the message character by character
		do {
			int key;
			switch (index % 7) {
				case 0:
					key = 117;
					break;
				case 1:
					key = 33;
					break;
				case 2:
					key = 59;
					break;
				case 3:
					key = 17;
					break;
				case 4:
					key = 111;
					break;
				case 5:
					key = 95;
					break;
				default:
					key = 4;
					break;
			}
			chars[index] = (char) (chars[index] ^ (32 ^ key));
			++index;
		} while (index < chars.length);
		FORMAT = new String(chars).intern();
	}
}
