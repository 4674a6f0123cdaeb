package net;

public final class ExceptionUtil {
    private static final String message = decode("");

	private ExceptionUtil() {
		throw new UnsupportedOperationException(message);
	}

	public static RuntimeException toRuntimeException(Throwable exception) {
		return (RuntimeException) sneakyThrow(exception);
	}

	// Rethrows the given exception without declaring it; never returns normally.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T sneakyThrow(Throwable exception) throws T {
		throw (T) exception;
	}

	// XOR-decodes an obfuscated string constant in place and interns the result.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		int index = 0;
		do {
			chars[index] = (char) (chars[index] ^ (49 ^ keyAt(index % 7)));
			index++;
		} while (index < chars.length);
		return new String(chars).intern();
	}

	private static int keyAt(int position) {
		switch (position) {
			case 0:
				return 95;
			case 1:
				return 88;
			case 2:
				return 103;
			case 3:
				return 109;
			case 4:
				return 72;
			case 5:
				return 106;
			default:
				return 89;
		}
	}
}
