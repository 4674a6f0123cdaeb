/*
 * Indexed, sized, iterable view of objects; iterator carries the Checker Framework @NonNull mark,
 * so implementations must not return null.
 */
package net;

import java.util.Iterator;

import org.checkerframework.checker.nullness.qual.NonNull;

public interface ObjectSequence extends Iterable<Object> {
	
	public Object get(int index);
	public int size();
	public Object[] toArray();
	
	@Override
	@NonNull
	public Iterator<Object> iterator();
}
