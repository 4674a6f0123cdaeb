/*
 * Forwards computeCount to a CountingHandler and lets any exception it throws pass through.
 */
package net;

public class CountingHandlerHelper {

	public static int computeCount(CountingHandler impl, Context2 root) throws Exception {
		return impl.computeCount(root);
	}
}
