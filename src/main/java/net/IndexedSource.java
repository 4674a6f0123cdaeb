package net;

/** The type of an entity data entry, as a tracker is told which of its entries to watch. */
public interface IndexedSource {
}
