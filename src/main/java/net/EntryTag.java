package net;

/** A tag value of an entity data entry. */
public class EntryTag {
}
