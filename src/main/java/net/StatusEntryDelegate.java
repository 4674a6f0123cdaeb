/*
 * Reads a StatusEntry's text, flag and count through one static call each.
 */
package net;

public class StatusEntryDelegate {

	public static String getText(StatusEntry impl) {
		return impl.getText();
	}

	public static boolean isFlagged(StatusEntry impl) {
		return impl.isFlagged();
	}

	public static int getCount(StatusEntry impl) {
		return impl.getCount();
	}
}
