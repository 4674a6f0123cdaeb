/*
 * Static forwarding helpers over Chunk2: every method except the two stateArray accessors takes a
 * chunk first and calls the same-named Chunk2 method with the remaining arguments in order,
 * returning its result unchanged. A shared static Logger2 array, separate from any chunk, is
 * created at class load and can be swapped through setStateArray.
 */
package net;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Map;
import java.util.Random;

public class WorldAccess4 {

   private static Logger2[] stateArray;

   static {
      // At class initialization the field is still null, so this installs a two-element array
      // whose slots start as null.
      if(getStateArray() == null) {
         setStateArray(new Logger2[2]);
      }
   }

   /**
    * Each wrapper calls straight through on chunk, so a null chunk throws NullPointerException; no
    * method here checks its arguments.
    */
   public static boolean isEmpty(Chunk2 chunk) {
      return chunk.isEmpty();
   }

   /**
    * Takes only x and z, with no height, and returns whatever int Chunk2 reports for that pair.
    */
   public static int getBlockIdAt(Chunk2 chunk, int x, int z) {
      return chunk.getBlockIdAt(x, z);
   }

   public static BlockState2 getBlockStateAt(Chunk2 chunk, GridPosition pos) {
      return chunk.getBlockStateAt(pos);
   }

   /**
    * Yields a Block from three coordinates; getChunkByCoords and getChunkForPos are the other
    * Block lookups, by int coordinates or by a GridPosition.
    */
   public static Block getChunkAt(Chunk2 chunk, int x, int y, int z) {
      return chunk.getChunkAt(x, y, z);
   }

   public static void tickEntities(Chunk2 chunk) {
      chunk.tickEntities();
   }

   /**
    * Accessor, output and both offsets go through in this order, so swapping the two TileAccessor
    * arguments swaps their roles in Chunk2.
    */
   public static void copyRegion(Chunk2 chunk, TileAccessor accessor, TileAccessor output, int offsetX, int offsetZ) {
      chunk.copyRegion(accessor, output, offsetX, offsetZ);
   }

   /**
    * The long time value is passed as given, with no range check or wrapping here.
    */
   public static void setTimeOfDay(Chunk2 chunk, long time) {
      chunk.setTimeOfDay(time);
   }

   public static boolean isRaining(Chunk2 chunk) {
      return chunk.isRaining();
   }

   public static void updateWorld(Chunk2 chunk) {
      chunk.updateWorld();
   }

   public static void resetRenderers(Chunk2 chunk) {
      chunk.resetRenderers();
   }

   public static boolean canSave(Chunk2 chunk, boolean flag) {
      return chunk.canSave(flag);
   }

   public static void setPaused(Chunk2 chunk, boolean paused) {
      chunk.setPaused(paused);
   }

   public static void flushChanges(Chunk2 chunk) {
      chunk.flushChanges();
   }

   public static boolean canPlaceAt(Chunk2 chunk, GridPosition pos) {
      return chunk.canPlaceAt(pos);
   }

   public static boolean isDaytime(Chunk2 chunk) {
      return chunk.isDaytime();
   }

   /**
    * getSeed and setSeed pair up through Chunk2, while createRandom receives its seed as a
    * separate explicit argument.
    */
   public static long getSeed(Chunk2 chunk) {
      return chunk.getSeed();
   }

   public static void setSeed(Chunk2 chunk, long seed) {
      chunk.setSeed(seed);
   }

   /**
    * The position and ChunkStatus are forwarded unchanged, and whatever Chunk2 returns for them is
    * handed back as is.
    */
   public static BlockEntity findBlockEntity(Chunk2 chunk, GridPosition position, ChunkStatus statusType) {
      return chunk.findBlockEntity(position, statusType);
   }

   public static boolean hasNoPlayers(Chunk2 chunk) {
      return chunk.hasNoPlayers();
   }

   public static World getWorldBorder(Chunk2 chunk) {
      return chunk.getWorldBorder();
   }

   /**
    * The ChunkSection array comes back as Chunk2 gives it, with no copy made here; setPlayers
    * hands an array over the same way.
    */
   public static ChunkSection[] getPlayers(Chunk2 chunk) {
      return chunk.getPlayers();
   }

   /**
    * Byte arrays pass by reference in getRawBytes, readBytes and writeBytes; this class makes no
    * copy of them on either side of the call.
    */
   public static byte[] getRawBytes(Chunk2 chunk) {
      return chunk.getRawBytes();
   }

   public static void clearCaches(Chunk2 chunk) {
      chunk.clearCaches();
   }

   public static void setRunning(Chunk2 chunk, boolean running) {
      chunk.setRunning(running);
   }

   public static ChunkPos getScoreboard(Chunk2 chunk) {
      return chunk.getScoreboard();
   }

   public static void setUpdating(Chunk2 chunk, boolean updating) {
      chunk.setUpdating(updating);
   }

   public static int getLightLevel(Chunk2 chunk, GridPosition pos) {
      return chunk.getLightLevel(pos);
   }

   public static int getDimension(Chunk2 chunk) {
      return chunk.getDimension();
   }

   public static void readBytes(Chunk2 chunk, byte[] bytes, int index, boolean find) {
      chunk.readBytes(bytes, index, find);
   }

   public static void flushBuffers(Chunk2 chunk) {
      chunk.flushBuffers();
   }

   /**
    * Both ints are forwarded in order with no check that one bounds the other.
    */
   public static boolean isAreaLoaded(Chunk2 chunk, int from, int datafrom) {
      return chunk.isAreaLoaded(from, datafrom);
   }

   public static MultiTypeSet[] getLoaders(Chunk2 chunk) {
      return chunk.getLoaders();
   }

   public static Block getChunkForPos(Chunk2 chunk, GridPosition pos) {
      return chunk.getChunkForPos(pos);
   }

   public static Random createRandom(Chunk2 chunk, long oldSeed) {
      return chunk.createRandom(oldSeed);
   }

   public static boolean isChunkLoaded(Chunk2 chunk, int x, int z) {
      return chunk.isChunkLoaded(x, z);
   }

   public static int[] getHeightMap(Chunk2 chunk) {
      return chunk.getHeightMap();
   }

   public static boolean isRemote(Chunk2 chunk) {
      return chunk.isRemote();
   }

   /**
    * Returns a raw Map, so callers get no generic type checking on its keys or values.
    */
   public static Map getProperties(Chunk2 chunk) {
      return chunk.getProperties();
   }

   public static void applyOffsets(Chunk2 chunk, int[] offsets) {
      chunk.applyOffsets(offsets);
   }

   public static void setAutoSave(Chunk2 chunk, boolean autoSave) {
      chunk.setAutoSave(autoSave);
   }

   public static void setPvp(Chunk2 chunk, boolean pvp) {
      chunk.setPvp(pvp);
   }

   public static void setPlayers(Chunk2 chunk, ChunkSection[] sections) {
      chunk.setPlayers(sections);
   }

   public static void writeBytes(Chunk2 chunk, byte[] bytes) {
      chunk.writeBytes(bytes);
   }

   /**
    * removeListener takes an extra int index that this method neither supplies nor returns.
    */
   public static void addListener(Chunk2 chunk, Entity4 entity) {
      chunk.addListener(entity);
   }

   public static void addTileEntity(Chunk2 chunk, BlockEntity entity) {
      chunk.addTileEntity(entity);
   }

   public static Biome2 getEntityAt(Chunk2 chunk, GridPosition pos, WorldInfo info) {
      return chunk.getEntityAt(pos, info);
   }

   public static BlockState2 setBlockState(Chunk2 chunk, GridPosition pos, BlockState2 meta) {
      return chunk.setBlockState(pos, meta);
   }

   public static int getPowerAt(Chunk2 chunk, GridPosition pos, int value) {
      return chunk.getPowerAt(pos, value);
   }

   public static int getMaxHeight(Chunk2 chunk) {
      return chunk.getMaxHeight();
   }

   public static void setTileEntity(Chunk2 chunk, GridPosition pos, BlockEntity entity) {
      chunk.setTileEntity(pos, entity);
   }

   public static void removeListener(Chunk2 chunk, Entity4 entity, int index) {
      chunk.removeListener(entity, index);
   }

   public static void dispose(Chunk2 chunk) {
      chunk.dispose();
   }

   /**
    * The List and Guava Predicate are raw types, so no element type is checked here; except, box,
    * output and filter keep this order.
    */
   public static void collectEntitiesInto(Chunk2 chunk, Entity4 except, BoundingBox3 box, List output, Predicate filter) {
      chunk.collectEntitiesInto(except, box, output, filter);
   }

   /**
    * Same forwarding as collectEntitiesInto, but passes a Class in place of the except entity.
    */
   public static void collectEntitiesOfClass(Chunk2 chunk, Class type, BoundingBox3 box, List output, Predicate filter) {
      chunk.collectEntitiesOfClass(type, box, output, filter);
   }

   public static Block getChunkByCoords(Chunk2 chunk, int x, int y, int z) {
      return chunk.getChunkByCoords(x, y, z);
   }

   public static void setEnabled(Chunk2 chunk, boolean enabled) {
      chunk.setEnabled(enabled);
   }

   public static int getStrengthAt(Chunk2 chunk, SignalType type, GridPosition pos) {
      return chunk.getStrengthAt(type, pos);
   }

   /**
    * Replaces the array for every caller at once; the reference is stored without copying, so
    * later edits to it show through getStateArray.
    */
   public static void setStateArray(Logger2[] stateArray) {
      WorldAccess4.stateArray = stateArray;
   }

   public static Logger2[] getStateArray() {
      return stateArray;
   }

   /**
    * Forwards the position alone; the result is Chunk2's own answer for that GridPosition.
    */
   public static boolean canSeeSky(Chunk2 chunk, GridPosition pos) {
      return chunk.canSeeSky(pos);
   }
}
