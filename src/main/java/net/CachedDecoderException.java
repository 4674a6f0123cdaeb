package net;

import io.netty.handler.codec.DecoderException;

public class CachedDecoderException extends DecoderException implements DecodingFailure {
	public static final CachedDecoderException trailingDataException;

	public CachedDecoderException() {
	}

	public CachedDecoderException(final String message) {
		super(message);
	}

	public CachedDecoderException(final Throwable cause) {
		super(cause);
	}

	public CachedDecoderException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public static CachedDecoderException getException(final Throwable cause) {
		try {
			if (WorldDelegate.isEnabled(EnvState.getRegistryC())) {
				return new CachedDecoderException(cause);
			}
		} catch (CachedDecoderException ex) {
			throw passThrough(ex);
		}
		return CachedDecoderException.trailingDataException;
	}

	private static CachedDecoderException passThrough(final CachedDecoderException ex) {
		return ex;
	}

	static {
		final char[] chars = "".toCharArray();
		int index = 0;
		// decode the message character by character
		do {
			int key;
			switch (index % 7) {
				case 0:
					key = 2;
					break;
				case 1:
					key = 104;
					break;
				case 2:
					key = 84;
					break;
				case 3:
					key = 101;
					break;
				case 4:
					key = 30;
					break;
				case 5:
					key = 54;
					break;
				default:
					key = 63;
					break;
			}
			chars[index] = (char) (chars[index] ^ (119 ^ key));
			++index;
		} while (index < chars.length);
		trailingDataException = new PresetDecoderException(new String(chars).intern());
	}
}
