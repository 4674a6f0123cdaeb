/*
 * Wraps commons-lang3 root-cause lookup and keeps a static suppressed flag that starts false.
 */
package net;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class ExceptionHelper {
	private static boolean suppressed;

	static {
		// The static default is false, so loading the class always leaves suppressed set to true.
		if (isUnsuppressed()) {
			setSuppressed(true);
		}
	}

	/**
	 * Follows the cause chain through ExceptionUtils.
	 */
	public static Throwable getRootCause(Throwable throwable) {
		return ExceptionUtils.getRootCause(throwable);
	}

	public static void setSuppressed(boolean flag) {
		suppressed = flag;
	}

	public static boolean isSuppressed() {
		return suppressed;
	}

	public static boolean isUnsuppressed() {
		return !isSuppressed();
	}
}
