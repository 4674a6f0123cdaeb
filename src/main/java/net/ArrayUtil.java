/*
 * Each method makes exactly one call on its first argument and returns that result, adding no
 * checks of its own, so a null array, chunk or objective throws NullPointerException.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Static pass-throughs to java.util.Arrays, and to the chunk columns and scoreboard objectives the
 * packet and overlay code reads.
 */
public class ArrayUtil {
	/**
	 * The array must be sorted ascending. A missing key gives minus its insertion point minus one,
	 * so searching 5 in {1, 3, 7} gives -3.
	 */
	public static int binarySearchInt(int[] array, int key) { return Arrays.binarySearch(array, key); }
	public static int binarySearchObject(Object[] array, Object key) { return Arrays.binarySearch(array, key); }
	public static void fillBooleans(boolean[] array, boolean value) { Arrays.fill(array, value); }
	public static void fillObjects(Object[] array, Object value) { Arrays.fill(array, value); }
	/**
	 * The object sort is stable, so elements the comparator finds equal keep their order.
	 */
	public static <T> void sortWith(T[] array, Comparator<? super T> comparator) { Arrays.sort(array, comparator); }

	public static ChunkSection2[] getSections(ChunkData chunk) { return chunk.getSections(); }
	public static int getChunkX(ChunkData chunk) { return chunk.getChunkX(); }
	public static int getChunkZ(ChunkData chunk) { return chunk.getChunkZ(); }
	/**
	 * getX and getZ return the same chunk coordinates as getChunkX and getChunkZ.
	 */
	public static int getX(ChunkData chunk) { return chunk.getChunkX(); }
	public static int getZ(ChunkData chunk) { return chunk.getChunkZ(); }
	public static boolean hasData(ChunkData chunk) { return chunk.isGroundUp(); }
	/**
	 * hasBiomes and getBiomes read the chunk's height-map flag and height-map array.
	 */
	public static boolean hasBiomes(ChunkData chunk) { return chunk.hasHeightMap(); }
	public static int[] getBiomes(ChunkData chunk) { return chunk.getHeightMap(); }
	public static int getSectionMask(ChunkData chunk) { return chunk.getSectionMask(); }
	public static boolean isGroundUp(ChunkData chunk) { return chunk.isGroundUp(); }
	public static void setHeightMaps(ChunkData chunk, CompoundTag heightMaps) { chunk.setHeightMaps(heightMaps); }

	public static String displayName(ScoreObjective objective) { return objective.getDisplayName(); }
	public static Scoreboard scoreboard(ScoreObjective objective) { return objective.getScoreboard(); }
}
