/*
 * Cancels a Guava ListenableFuture; kill allows interrupting a running task, and false comes back
 * if it had already finished.
 */
package net;

import com.google.common.util.concurrent.ListenableFuture;

public class FutureHelper2 {

	public static boolean cancel(ListenableFuture impl, boolean kill) {
		return impl.cancel(kill);
	}
}
