package net;

/** A sign whose text a player may edit. */
public interface EditableSign {
}
