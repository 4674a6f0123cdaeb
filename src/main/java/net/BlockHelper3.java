/*
 * Static forwards from callers to Biome2 for biome lookup by id, per-position colours and
 * temperature, spawn lists, weather flags, decoration and terrain generation. Several methods
 * reach the same Biome2 call under different names, so they return identical results. The only
 * state is the tracked int array. The static initializer creates it with one element, and terrain
 * generation can replace it with a two-element one.
 */
package net;

import java.util.List;
import java.util.Random;

public class BlockHelper3 {
   /**
    * Shared by all callers; it is read or replaced only through getTracked and setTracked.
    */
   private static int[] tracked;

   public static Biome2 getBiome(int id, Biome2 fallback) {
      return Biome2.getBiome(id, fallback);
   }

   /**
    * The biome the settings name for every cell, or the fallback when they name none.
    */
   public static Biome2 createBiome(GenerationSettings settings, Biome2 fallback) {
      return Biome2.getBiome(settings.value, fallback);
   }

   public static int getGrassColor(Biome2 biome, GridPosition position) {
      return biome.getGrassColor(position);
   }

   public static int getFoliageColor(Biome2 biome, GridPosition position) {
      return biome.getFoliageColor(position);
   }

   /**
    * The biome with that id, or null when there is none.
    */
   public static Biome2 find(int id) {
      return Biome2.getBiome(id, null);
   }

   public static List<SpawnEntry> getSpawnList(Biome2 biome, CreatureType type) {
      return biome.getSpawnableList(type);
   }

   /**
    * Same call as getSpawnList and getSpawnableList; among the three, only the raw-typed
    * getSpawnableList declares a different return type.
    */
   public static List<SpawnEntry> collectEntities(Biome2 biome, CreatureType type) {
      return biome.getSpawnableList(type);
   }

   public static DecoratedFeature createTree(Biome2 biome, Random random) {
      return biome.getRandomTreeFeature(random);
   }

   /**
    * Delegates to pickGrass, not to getRandomGrassFeature, so its result can differ from the
    * method of that name further down.
    */
   public static Feature randomFeature(Biome2 biome, Random random) {
      return biome.pickGrass(random);
   }

   public static int shade(Biome2 biome, GridPosition position) {
      return biome.getTemperatureColor(position);
   }

   public static Biome2 getBiome(int id) {
      // One-argument lookup with no fallback passed; what it returns for an unknown id is decided
      // by Biome2.
      return Biome2.getBiome(id);
   }

   public static Class getBiomeClass(Biome2 biome) {
      return biome.getBiomeClass();
   }

   public static boolean isSnowyBiome(Biome2 biome) {
      return biome.isSnowyBiome();
   }

   public static List getSpawnableList(Biome2 biome, CreatureType type) {
      return biome.getSpawnableList(type);
   }

   public static boolean canRain(Biome2 biome) {
      return biome.canRain();
   }

   public static float getTemperature(Biome2 biome, GridPosition position) {
      return biome.getTemperature(position);
   }

   public static boolean canSpawnLightningBolt(Biome2 biome) {
      return biome.canSpawnLightningBolt();
   }

   public static Biome2[] getBiomeArray() {
      return Biome2.getBiomeArray();
   }

   public static void decorate(Biome2 biome, World world, Random random, GridPosition position) {
      biome.decorate(world, random, position);
   }

   public static float getSpawningChance(Biome2 biome) {
      return biome.getSpawningChance();
   }

   public static DecoratedFeature getRandomTreeFeature(Biome2 biome, Random random) {
      // Same call as createTree with the same arguments.
      return biome.getRandomTreeFeature(random);
   }

   public static EnumDyeColor pickRandomFlower(Biome2 biome, Random random, GridPosition position) {
      return biome.pickRandomFlower(random, position);
   }

   public static EnumDyeColor randomColor(Biome2 biome, Random random, GridPosition position) {
      // Same call as pickRandomFlower with identical arguments.
      return biome.pickRandomFlower(random, position);
   }

   /** Decorates the biome at pos with the world's random (the settings string is not read). */
   public static void populate(Biome2 biome, World world, String settings, GridPosition pos) {
      biome.decorate(world, world.rand, pos);
   }

   public static Feature getRandomGrassFeature(Biome2 biome, Random random) {
      return biome.getRandomGrassFeature(random);
   }

   public static float getRainfall(Biome2 biome) {
      return biome.getRainfall();
   }

   public static void generateTerrainBlocks(Biome2 biome, World world, Random random, ChunkPrimer primer, int x, int z, double noise) {
      // The returned array is discarded; only the later replacement changes the shared state.
      getTracked();

      biome.generateTerrainBlocks(world, random, primer, x, z, noise);
      // Whenever Logger2.getState() is null after generation, tracked is swapped for a fresh
      // two-element array and any previous contents are dropped.
      if(Logger2.getState() == null) {
         setTracked(new int[2]);
      }

   }

   public static boolean isEqualTo(Biome2 biome, Biome2 other) {
      return biome.isEqualTo(other);
   }

   public static int getSkyColorByTemp(Biome2 biome, float temperature) {
      return biome.getSkyColorByTemp(temperature);
   }

   public static boolean isHighHumidity(Biome2 biome) {
      return biome.isHighHumidity();
   }

   public static BiomeCategory getCategory(Biome2 biome) {
      return biome.getCategory();
   }

   public static int getIntRainfall(Biome2 biome) {
      return biome.getIntRainfall();
   }

   static {
      // Runs once at class load. The field has no initializer and would otherwise stay null, so
      // this is where the one-element array is created.
      if(getTracked() == null) {
         setTracked(new int[1]);
      }

   }

   public static void setTracked(int[] value) {
      tracked = value;
   }

   public static int[] getTracked() {
      return tracked;
   }
}
