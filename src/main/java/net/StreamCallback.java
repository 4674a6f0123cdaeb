package net;

/** Told when a broadcast session's state changes. */
public interface StreamCallback {
}
