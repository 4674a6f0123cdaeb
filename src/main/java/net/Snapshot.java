package net;

/**
 * Mapping data a protocol has loaded.
 */
public interface Snapshot {
}
