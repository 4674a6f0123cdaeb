package net;

/**
 * What fills a doorway of a stronghold piece: nothing, a wooden door, iron bars, or an iron door.
 */
public enum Mode2 {
	OPENING,
	WOOD_DOOR,
	GRATES,
	IRON_DOOR;
}
