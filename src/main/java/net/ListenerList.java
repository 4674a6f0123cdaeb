/*
 * Copy-on-write listener list seeded with one entry, which it also keeps in a field; iterators
 * read a snapshot that later changes leave untouched.
 */
package net;

import java.util.concurrent.CopyOnWriteArrayList;

final class ListenerList extends CopyOnWriteArrayList<ListenerEntry> {

	private static final long serialVersionUID = 666L;
	final ListenerEntry entry;
	
	ListenerList(ListenerEntry entry) {
		super();
		this.entry = entry;
		this.add(entry);
	}
}
