package net;

public class BiomeLayer extends Layer {
   private Loot[] primaryBiomes = new Loot[]{Loot.desert, Loot.desert, Loot.desert, Loot.savanna, Loot.savanna, Loot.plains};
   private Loot[] secondaryBiomes = new Loot[]{Loot.forest, Loot.roofedForest, Loot.extremeHills, Loot.plains, Loot.birchForest, Loot.swampland};
   private Loot[] coolBiomes = new Loot[]{Loot.forest, Loot.extremeHills, Loot.taiga, Loot.plains};
   private Loot[] tropicalBiomes = new Loot[]{Loot.icePlains, Loot.icePlains, Loot.icePlains, Loot.coldTaiga};
   private final GenerationSettings overrideSource;

   public BiomeLayer(long seed, Layer parent, CompoundTag2 worldType, String settings) {
      super(seed);
      this.parent = parent;
      if (worldType == CompoundTag2.legacy) {
         this.primaryBiomes = new Loot[]{Loot.desert, Loot.forest, Loot.extremeHills, Loot.swampland, Loot.plains, Loot.taiga};
         this.overrideSource = null;
      } else if (worldType == CompoundTag2.customized) {
         this.overrideSource = BlockStateUtil.resolve(BlockStateUtil.findByName(settings));
      } else {
         this.overrideSource = null;
      }
   }

   @Override
   public int[] getInts(int areaX, int areaY, int width, int height) {
      int[] parentValues = this.parent.getInts(areaX, areaY, width, height);
      int[] result = IntArrayFactory.<int[]>create(width * height);

      for (int row = 0; row < height; row++) {
         for (int column = 0; column < width; column++) {
            this.initChunkSeed((long)(column + areaX), (long)(row + areaY));
            int climate = parentValues[column + row * width];
            // bits 8-11 carry a variant flag, the rest is the climate value
            int variant = (climate & 3840) >> 8;
            climate &= -3841;
            if (this.overrideSource != null && this.overrideSource.value >= 0) {
               result[column + row * width] = this.overrideSource.value;
            } else if (keepsBiome(climate)) {
               result[column + row * width] = climate;
            } else if (climate == Loot.mushroomIsland.id) {
               result[column + row * width] = climate;
            } else if (climate == 1) {
               if (variant > 0) {
                  if (this.nextInt(3) == 0) {
                     result[column + row * width] = Loot.mesaPlateauF.id;
                  } else {
                     result[column + row * width] = Loot.mesaPlateau.id;
                  }
               } else {
                  result[column + row * width] = this.primaryBiomes[this.nextInt(this.primaryBiomes.length)].id;
               }
            } else if (climate == 2) {
               if (variant > 0) {
                  result[column + row * width] = Loot.jungle.id;
               } else {
                  result[column + row * width] = this.secondaryBiomes[this.nextInt(this.secondaryBiomes.length)].id;
               }
            } else if (climate == 3) {
               if (variant > 0) {
                  result[column + row * width] = Loot.megaTaiga.id;
               } else {
                  result[column + row * width] = this.coolBiomes[this.nextInt(this.coolBiomes.length)].id;
               }
            } else if (climate == 4) {
               result[column + row * width] = this.tropicalBiomes[this.nextInt(this.tropicalBiomes.length)].id;
            } else {
               result[column + row * width] = Loot.mushroomIsland.id;
            }
         }
      }

      return result;
   }
}
