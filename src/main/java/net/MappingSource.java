package net;

/**
 * The source of a protocol's mapping data, which a protocol's tasks wait for
 * (AbstractPacketHandler.runAfterLoaded).
 */
public interface MappingSource {
}
