package net;

/**
 * The settings of a customised world, as NamedState reads them from the world's settings text:
 * for each ore or stone blob its size, its tries per chunk and its height range, the gravel
 * spread (count, base height, range), and value, a biome id every cell takes, or -1 for none.
 * A key the text leaves out stays 0.
 */
public class GenerationSettings {
	public int ironBlobSize;
	public int ironTries;
	public int ironMinY;
	public int ironMaxY;
	public int goldOreBlobSize;
	public int goldOreTries;
	public int goldOreMinY;
	public int goldOreMaxY;
	public int graniteBlobSize;
	public int graniteTries;
	public int graniteMinY;
	public int graniteMaxY;
	public int dioriteBlobSize;
	public int dioriteTries;
	public int dioriteMinY;
	public int dioriteMaxY;
	public int andesiteBlobSize;
	public int andesiteTries;
	public int andesiteMinY;
	public int andesiteMaxY;
	public int coalBlobSize;
	public int coalTries;
	public int coalMinY;
	public int coalMaxY;
	public int lapisBlobSize;
	public int lapisTries;
	public int lapisMinY;
	public int lapisMaxY;
	public int redstoneBlobSize;
	public int redstoneTries;
	public int redstoneMinY;
	public int redstoneMaxY;
	public int diamondBlobSize;
	public int diamondTries;
	public int diamondMinY;
	public int diamondMaxY;
	public int emeraldBlobSize;
	public int emeraldTries;
	public int emeraldMinY;
	public int emeraldMaxY;
	public int gravelOreBlobSize;
	public int gravelOreCount;
	public int gravelOreBase;
	public int gravelOreRange;
	public int value = -1;
}
