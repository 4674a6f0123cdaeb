package net;

/** The item of a filled map: the stack's metadata is the id of the map it shows (see MapDataUtil). */
public class MapItem extends BlockBase {
}
