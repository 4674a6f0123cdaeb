package net;

/** What a piece of broadcast metadata is about. */
public class StreamContext {
}
