package net;

/**
 * Static pass-throughs between huge mushroom shapes and their metadata.
 */
public class MushroomCapLookup {
	public static SearchMode lookup(int meta) { return SearchMode.byMeta(meta); }
	public static SearchMode fromMeta(int meta) { return SearchMode.byMeta(meta); }
	public static int toMeta(SearchMode mode) { return mode.getMeta(); }
}
