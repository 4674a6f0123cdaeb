/*
 * Generation layer that maps each climate value from its parent to a concrete biome id, cell by
 * cell over the requested rectangle. The variant bits pick a special biome. Otherwise a random
 * entry is drawn from the list for climate 1, 2, 3 or 4. A customized world can force one id for
 * every cell, and a legacy world swaps the climate-1 list.
 */
package net;

public class BiomeLayer extends Layer {
   /**
    * Climate 1 choices; repeated entries weight the draw, e.g. DESERT is picked with chance 3/6.
    */
   private Biome2[] primaryBiomes = new Biome2[]{Biome2.DESERT, Biome2.DESERT, Biome2.DESERT, Biome2.SAVANNA, Biome2.SAVANNA, Biome2.PLAINS};
   private Biome2[] secondaryBiomes = new Biome2[]{Biome2.FOREST, Biome2.ROOFED_FOREST, Biome2.EXTREME_HILLS, Biome2.PLAINS, Biome2.BIRCH_FOREST, Biome2.SWAMPLAND};
   private Biome2[] coolBiomes = new Biome2[]{Biome2.FOREST, Biome2.EXTREME_HILLS, Biome2.TAIGA, Biome2.PLAINS};
   private Biome2[] tropicalBiomes = new Biome2[]{Biome2.ICE_PLAINS, Biome2.ICE_PLAINS, Biome2.ICE_PLAINS, Biome2.COLD_TAIGA};
   /**
    * Set only for customized worlds; when its value is 0 or more it replaces every cell's result.
    */
   private final GenerationSettings overrideSource;

   public BiomeLayer(long seed, Layer parent, Attribute3 worldType, String settings) {
      super(seed);
      this.parent = parent;
      if (worldType == Attribute3.legacy) {
         this.primaryBiomes = new Biome2[]{Biome2.DESERT, Biome2.FOREST, Biome2.EXTREME_HILLS, Biome2.SWAMPLAND, Biome2.PLAINS, Biome2.TAIGA};
         this.overrideSource = null;
      } else if (worldType == Attribute3.customized) {
         this.overrideSource = BlockStateUtil.resolve(BlockStateUtil.findByName(settings));
      } else {
         this.overrideSource = null;
      }
   }

   @Override
   public int[] getInts(int areaX, int areaY, int width, int height) {
      int[] parentValues = this.parent.getInts(areaX, areaY, width, height);
      // Row-major: cell (column, row) sits at column + row * width, matching the parent array
      // since both cover the same rectangle.
      int[] result = IntArrayFactory.<int[]>create(width * height);

      for (int row = 0; row < height; row++) {
         for (int column = 0; column < width; column++) {
            // Re-seeded per cell from its absolute coordinates before any nextInt draw.
            this.initChunkSeed((long)(column + areaX), (long)(row + areaY));
            int climate = parentValues[column + row * width];
            // bits 8-11 carry a variant flag, the rest is the climate value
            int variant = (climate & 3840) >> 8;
            // Example: 257 gives variant 1 and climate 1, so the cell becomes a mesa plateau, the
            // F form with chance 1/3.
            climate &= -3841;
            if (this.overrideSource != null && this.overrideSource.value >= 0) {
               result[column + row * width] = this.overrideSource.value;
            } else if (keepsBiome(climate)) {
               result[column + row * width] = climate;
            } else if (climate == Biome2.MUSHROOM_ISLAND.id) {
               result[column + row * width] = climate;
            } else if (climate == 1) {
               if (variant > 0) {
                  if (this.nextInt(3) == 0) {
                     result[column + row * width] = Biome2.MESA_PLATEAU_F.id;
                  } else {
                     result[column + row * width] = Biome2.MESA_PLATEAU.id;
                  }
               } else {
                  result[column + row * width] = this.primaryBiomes[this.nextInt(this.primaryBiomes.length)].id;
               }
            } else if (climate == 2) {
               if (variant > 0) {
                  result[column + row * width] = Biome2.JUNGLE.id;
               } else {
                  result[column + row * width] = this.secondaryBiomes[this.nextInt(this.secondaryBiomes.length)].id;
               }
            } else if (climate == 3) {
               if (variant > 0) {
                  result[column + row * width] = Biome2.MEGA_TAIGA.id;
               } else {
                  result[column + row * width] = this.coolBiomes[this.nextInt(this.coolBiomes.length)].id;
               }
            } else if (climate == 4) {
               result[column + row * width] = this.tropicalBiomes[this.nextInt(this.tropicalBiomes.length)].id;
            } else {
               result[column + row * width] = Biome2.MUSHROOM_ISLAND.id;
            }
         }
      }

      return result;
   }
}
