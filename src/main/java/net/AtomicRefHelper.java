/*
 * Static wrappers over AtomicReference reads and writes; getAndSet returns the value it replaced.
 */
package net;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicRefHelper {

	public static Object get(AtomicReference ref) {
		return ref.get();
	}
	
	public static Object getAndSet(AtomicReference ref, Object value) {
		return ref.getAndSet(value);
	}
	
	/**
	 * Succeeds only when the current value is the same object as expected (== comparison, not
	 * equals), and only then stores newState.
	 */
	public static boolean compareAndSet(AtomicReference ref, Object expected, Object newState) {
		return ref.compareAndSet(expected, newState);
	}
	
	public static void set(AtomicReference ref, Object value) {
		ref.set(value);
	}
}
