package net;

/**
 * Data a world keeps under a name (World.setData/getData) beside its chunks.
 */
public abstract class PersistentData {
}
