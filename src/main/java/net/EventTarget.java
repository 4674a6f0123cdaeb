package net;

/** What an {@link EntityEvent} aims at. */
public interface EventTarget {
}
