package net;

/** What an {@link EntityEvent} came to. */
public interface EventResult {
}
