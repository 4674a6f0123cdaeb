package net;

/** A value kept with an entry: the data of an achievement, or an entry of an entity's data list. */
public class EntryData {
}
