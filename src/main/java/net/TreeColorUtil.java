package net;

/**
 * The map colour of the wood of each kind of tree.
 */
public class TreeColorUtil {
	public static Item getMapColor(TreeType type) { return type.getItem(); }
}
