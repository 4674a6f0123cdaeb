package net;

/**
 * An entry of a ListenerList; the repository uses no member of it.
 */
class ListenerEntry {
}
