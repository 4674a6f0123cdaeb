/*
 * Generates a 16×128×16 chunk from seeded noise and decorates it in a separate step. getBlock
 * reseeds the shared Random from the chunk coordinates. generateTerrain then fills a ChunkPrimer
 * with stone and water by interpolating a coarse density grid from generateNoise, and
 * generateSurface rewrites the upper stone of each column. Structure passes follow, and per-column
 * biome IDs are copied into the chunk. copyTile is the decoration pass, scattering springs,
 * dungeons, ores and other features with the same Random. Noise arrays live in fields and are
 * reused by every call.
 */
package net;

import java.util.List;
import java.util.Random;

public class OverworldChunkGenerator implements TileAccessor {
   private final World world;
   private final boolean mapFeatures;
   private final Random random;
   /**
    * 16×16 per-column surface noise, indexed localZ + localX * 16; each call passes the array back
    * to NoiseGenerator.generate and keeps its result.
    */
   private double[] surfaceNoiseA;
   private double[] surfaceNoiseB;
   private double[] depthNoise;
   /**
    * Density grid from generateNoise, 5×17×5 values per chunk, laid out as (x * 5 + z) * 17 + y.
    */
   private double[] densityNoise;
   private final OctaveNoiseGenerator minLimitGen;
   private final OctaveNoiseGenerator maxLimitGen;
   private final OctaveNoiseGenerator mainNoiseGen;
   private final OctaveNoiseGenerator surfaceGen;
   private final OctaveNoiseGenerator depthGen;
   public final OctaveNoiseGenerator biomeGen;
   public final OctaveNoiseGenerator elevationGen;
   private final DungeonFeature dungeonGenerator;
   private final FeatureSpread oreGenerator;
   private final SpreadFeature treeGenerator;
   private final Feature fluidGenerator;
   private final PillarFeature lavaSpringGenerator;
   private final PillarFeature waterSpringGenerator;
   private final RandomScatterFeature lavaLakeGenerator;
   private final RandomScatterFeature mushroomGenerator;
   private final SpawnListBiome mineshaftGenerator;
   private final StructureFeature structureGenerator;
   /**
    * Scratch arrays for generateNoise, kept as fields so the previous array is handed back on the
    * next call.
    */
   double[] blendNoise;
   double[] minNoiseValues;
   double[] maxNoiseValues;
   double[] biomeScaleValues;
   double[] elevationValues;
   private static final String generatorName;

   static {
      // Decodes the generator name
      char[] chars = "".toCharArray();
      int index = 0;

      do {
         int mask;
         switch(index % 7) {
         case 0:
            mask = 100;
            break;
         case 1:
            mask = 6;
            break;
         case 2:
            mask = 48;
            break;
         case 3:
            mask = 111;
            break;
         case 4:
            mask = 84;
            break;
         case 5:
            mask = 34;
            break;
         default:
            mask = 72;
            break;
         }

         // Uses the same seven-step mask cycle with fixed key 23: index 8 uses case 1, so it is
         // XORed with 23 ^ 6 = 17.
         chars[index] = (char)(chars[index] ^ (23 ^ mask));
         ++index;
      } while(index < chars.length);

      generatorName = (new String(chars)).intern();
   }

   /**
    * The form the world provider calls; this generator reads no generator options.
    */
   public OverworldChunkGenerator(World world, long seed, boolean mapFeatures, String options) {
      // Only reorders the arguments into the main constructor's order.
      this(world, mapFeatures, seed);
   }

   public OverworldChunkGenerator(World world, boolean mapFeatures, long seed) {
      // densityNoise starts null; generateNoise allocates it on first use.
      this.surfaceNoiseA = new double[256];
      this.surfaceNoiseB = new double[256];
      this.depthNoise = new double[256];
      this.dungeonGenerator = new DungeonFeature();
      this.oreGenerator = new FeatureSpread();
      this.treeGenerator = new SpreadFeature();
      this.fluidGenerator = new BlobFeature(ItemHelper3.getHeldStack(BlockTypes.DIRT), 14, BlockStateUtil2.matchesBlock(BlockTypes.STONE));
      this.lavaSpringGenerator = new PillarFeature(BlockTypes.SPRING_BLOCK, true);
      this.waterSpringGenerator = new PillarFeature(BlockTypes.SPRING_BLOCK, false);
      this.lavaLakeGenerator = new RandomScatterFeature(BlockTypes.FLOWER);
      this.mushroomGenerator = new RandomScatterFeature(BlockTypes.MUSHROOM);
      this.mineshaftGenerator = new SpawnListBiome();
      this.structureGenerator = new CaveCarver2();
      this.world = world;
      this.mapFeatures = mapFeatures;
      // All seven octave generators below are built from this one Random, in this order, right
      // after it is seeded.
      this.random = new Random(seed);
      this.minLimitGen = new OctaveNoiseGenerator(this.random, 16);
      this.maxLimitGen = new OctaveNoiseGenerator(this.random, 16);
      this.mainNoiseGen = new OctaveNoiseGenerator(this.random, 8);
      this.surfaceGen = new OctaveNoiseGenerator(this.random, 4);
      this.depthGen = new OctaveNoiseGenerator(this.random, 4);
      this.biomeGen = new OctaveNoiseGenerator(this.random, 10);
      this.elevationGen = new OctaveNoiseGenerator(this.random, 16);
      WorldFacade.removeByIndex(world, 63);
   }

   /**
    * Each of the 4×16×4 cells spans 4 blocks in x and z and 8 in y. Inside a cell, density is
    * interpolated trilinearly from its eight grid corners.
    */
   public void generateTerrain(int chunkX, int chunkZ, ChunkPrimer primer) {
      int cellsPerSide = 4;
      // Integer division: a getTickCount of 63 gives fluidLevel 32, so non-solid blocks up to y 31
      // become water.
      int fluidLevel = WorldFacade.getTickCount(this.world) / 2 + 1;
      int sizeX = cellsPerSide + 1;
      int sizeY = 17;
      int sizeZ = cellsPerSide + 1;
      // The grid origin is in cell units (chunkX * 4), so neighbouring chunks sample the same grid
      // coordinates along their shared edge.
      this.densityNoise = this.generateNoise(this.densityNoise, chunkX * cellsPerSide, 0, chunkZ * cellsPerSide, sizeX, sizeY, sizeZ);

      for(int cellX = 0; cellX < cellsPerSide; ++cellX) {
         for(int cellZ = 0; cellZ < cellsPerSide; ++cellZ) {
            for(int cellY = 0; cellY < 16; ++cellY) {
               double stepY = 0.125;
               // For example, cellX 1 and cellZ 2 give base (1 * 5 + 2) * 17 = 119. cellY + 1
               // never exceeds 16, the last of the 17 levels.
               int index00 = (cellX * sizeZ + cellZ) * sizeY;
               double density00 = this.densityNoise[index00 + cellY];
               int index01 = (cellX * sizeZ + cellZ + 1) * sizeY;
               double density01 = this.densityNoise[index01 + cellY];
               int index10 = ((cellX + 1) * sizeZ + cellZ) * sizeY;
               double density10 = this.densityNoise[index10 + cellY];
               int index11 = ((cellX + 1) * sizeZ + cellZ + 1) * sizeY;
               double density11 = this.densityNoise[index11 + cellY];
               // Each vertical edge changes by one eighth of its difference per block, since a
               // cell is 8 blocks tall.
               double delta00 = (this.densityNoise[index00 + cellY + 1] - density00) * stepY;
               double delta01 = (this.densityNoise[index01 + cellY + 1] - density01) * stepY;
               double delta10 = (this.densityNoise[index10 + cellY + 1] - density10) * stepY;
               double delta11 = (this.densityNoise[index11 + cellY + 1] - density11) * stepY;

               for(int subY = 0; subY < 8; ++subY) {
                  double stepX = 0.25;
                  double densityZ0 = density00;
                  double densityZ1 = density01;
                  // Interpolates along x on the z and z + 1 edges in quarter steps; the innermost
                  // loop then interpolates along z between them.
                  double deltaZ0 = (density10 - density00) * stepX;
                  double deltaZ1 = (density11 - density01) * stepX;

                  for(int subX = 0; subX < 4; ++subX) {
                     double stepZ = 0.25;
                     double density = densityZ0;
                     double deltaZ = (densityZ1 - densityZ0) * stepZ;

                     for(int subZ = 0; subZ < 4; ++subZ) {
                        BlockState2 state = null;
                        if (cellY * 8 + subY < fluidLevel) {
                           state = BlockStateHelper.defaultState(BlockTypes.WATER);
                        }

                        // This check comes after the water test, so positive density below
                        // fluidLevel gives stone, not water.
                        if (density > 0.0) {
                           state = ItemHelper3.getHeldStack(BlockTypes.STONE);
                        }

                        // Block coordinates are x = cellX * 4 + subX, y = cellY * 8 + subY (0 to
                        // 127) and z = cellZ * 4 + subZ.
                        ChunkPrimerUtil.setState(primer, subX + cellX * 4, subY + cellY * 8, subZ + cellZ * 4, state);
                        density += deltaZ;
                     }

                     densityZ0 += deltaZ0;
                     densityZ1 += deltaZ1;
                  }

                  density00 += delta00;
                  density01 += delta01;
                  density10 += delta10;
                  density11 += delta11;
               }
            }
         }
      }

   }

   public void generateSurface(int chunkX, int chunkZ, ChunkPrimer primer) {
      // Unlike generateTerrain, this does not halve getTickCount: 63 gives 64, which puts the sand
      // and gravel band at y 60 to 65.
      int fluidLevel = WorldFacade.getTickCount(this.world) + 1;
      // 0.03125 is 1/32; the depth noise uses twice that.
      double scale = 0.03125;
      this.surfaceNoiseA = NoiseGenerator.generate(this.surfaceGen, this.surfaceNoiseA, chunkX * 16, chunkZ * 16, 0, 16, 16, 1, scale, scale, 1.0);
      this.surfaceNoiseB = NoiseGenerator.generate(this.surfaceGen, this.surfaceNoiseB, chunkX * 16, 109, chunkZ * 16, 16, 1, 16, scale, 1.0, scale);
      this.depthNoise = NoiseGenerator.generate(this.depthGen, this.depthNoise, chunkX * 16, chunkZ * 16, 0, 16, 16, 1, scale * 2.0, scale * 2.0, scale * 2.0);

      for(int localZ = 0; localZ < 16; ++localZ) {
         for(int localX = 0; localX < 16; ++localX) {
            boolean sand = this.surfaceNoiseA[localZ + localX * 16] + RandomUtil.nextDouble(this.random) * 0.2 > 0.0;
            boolean gravel = this.surfaceNoiseB[localZ + localX * 16] + RandomUtil.nextDouble(this.random) * 0.2 > 0.0;
            // Depth noise 0 gives 3 once the small random part is truncated. Noise of -9 gives 0,
            // and depth <= 0 clears top for the run.
            int depth = (int)(this.depthNoise[localZ + localX * 16] / 3.0 + 3.0 + RandomUtil.nextDouble(this.random) * 0.25);
            // remaining is -1 outside a stone run. The first stone after empty space sets it to
            // depth, and each filler block below counts it down.
            int remaining = -1;
            // top and filler carry over between runs in the same column, so a run matching neither
            // branch below reuses the previous choice.
            BlockState2 top = ItemHelper3.getHeldStack(BlockTypes.STONE);
            BlockState2 filler = ItemHelper3.getHeldStack(BlockTypes.STONE);

            for(int y = 127; y >= 0; --y) {
               // Both bounds are drawn per row, the second only when the first test passes. If the
               // draws fall in 0 to 4, y 127 and y 0 always become bedrock.
               if (y < 127 - RandomUtil.randomInt(this.random, 5) && y > RandomUtil.randomInt(this.random, 5)) {
                  BlockState2 current = ChunkPrimerUtil.getState(primer, localX, y, localZ);
                  // Null or air-material blocks end a run. Blocks that are neither empty nor stone
                  // are left alone and keep remaining as it is.
                  if (BlockStateUtil3.getBlock(current) == null || ItemHelper3.getMaterial(BlockStateUtil3.getBlock(current)) == BlockMaterial.AIR) {
                     remaining = -1;
                  } else if (BlockStateUtil3.getBlock(current) == BlockTypes.STONE) {
                     if (remaining == -1) {
                        if (depth <= 0) {
                           top = null;
                           filler = ItemHelper3.getHeldStack(BlockTypes.STONE);
                        } else if (y >= fluidLevel - 4 && y <= fluidLevel + 1) {
                           top = ItemHelper3.getHeldStack(BlockTypes.STONE);
                           filler = ItemHelper3.getHeldStack(BlockTypes.STONE);
                           if (gravel) {
                              top = ItemHelper3.getHeldStack(BlockTypes.GRAVEL);
                              filler = ItemHelper3.getHeldStack(BlockTypes.STONE);
                           }

                           // Sand is tested after gravel, so when both flags hold the run is sand
                           // for both top and filler.
                           if (sand) {
                              top = ItemHelper3.getHeldStack(BlockTypes.SAND);
                              filler = ItemHelper3.getHeldStack(BlockTypes.SAND);
                           }
                        }

                        // An empty top below fluidLevel becomes water, so runs with depth <= 0
                        // under the fluid level are capped with water.
                        if (y < fluidLevel && (top == null || ItemHelper3.getMaterial(BlockStateUtil3.getBlock(top)) == BlockMaterial.AIR)) {
                           top = BlockStateHelper.defaultState(BlockTypes.WATER);
                        }

                        remaining = depth;
                        if (y >= fluidLevel - 1) {
                           ChunkPrimerUtil.setState(primer, localX, y, localZ, top);
                        } else {
                           ChunkPrimerUtil.setState(primer, localX, y, localZ, filler);
                        }
                     } else if (remaining > 0) {
                        --remaining;
                        ChunkPrimerUtil.setState(primer, localX, y, localZ, filler);
                     }
                  }
               } else {
                  ChunkPrimerUtil.setState(primer, localX, y, localZ, ItemHelper3.getHeldStack(BlockTypes.BEDROCK));
               }
            }
         }
      }

   }

   private double[] generateNoise(double[] buffer, int x, int y, int z, int sizeX, int sizeY, int sizeZ) {
      // A passed-in buffer is reused as is, so callers must keep the same sizes: 5 × 17 × 5 = 425
      // from generateTerrain.
      if (buffer == null) {
         buffer = new double[sizeX * sizeY * sizeZ];
      }

      double horizontalScale = 684.412;
      double verticalScale = 2053.236;
      this.biomeScaleValues = NoiseGenerator.generate(this.biomeGen, this.biomeScaleValues, x, y, z, sizeX, 1, sizeZ, 1.0, 0.0, 1.0);
      this.elevationValues = NoiseGenerator.generate(this.elevationGen, this.elevationValues, x, y, z, sizeX, 1, sizeZ, 100.0, 0.0, 100.0);
      // Blend noise uses coarser steps: 684.412 / 80 ≈ 8.555 horizontally and 2053.236 / 60 ≈
      // 34.22 vertically.
      this.blendNoise = NoiseGenerator.generate(this.mainNoiseGen, this.blendNoise, x, y, z, sizeX, sizeY, sizeZ, horizontalScale / 80.0, verticalScale / 60.0, horizontalScale / 80.0);
      this.minNoiseValues = NoiseGenerator.generate(this.minLimitGen, this.minNoiseValues, x, y, z, sizeX, sizeY, sizeZ, horizontalScale, verticalScale, horizontalScale);
      this.maxNoiseValues = NoiseGenerator.generate(this.maxLimitGen, this.maxNoiseValues, x, y, z, sizeX, sizeY, sizeZ, horizontalScale, verticalScale, horizontalScale);
      int index = 0;
      double[] heightOffsets = new double[sizeY];

      for(int level = 0; level < sizeY; ++level) {
         heightOffsets[level] = MathHelper3.sinusoid(level * 3.141592653589793 * 6.0 / sizeY) * 2.0;
         double distance = level;
         // distance counts levels from the nearer end; with sizeY 17, levels above 8 measure from
         // level 16.
         if (level > sizeY / 2) {
            distance = sizeY - 1 - level;
         }

         // Levels within four of an end lose a cubic amount: level 0 or 16 loses 4³ × 10 = 640,
         // level 3 or 13 loses 10, and level 4 loses nothing.
         if (distance < 4.0) {
            double falloff = 4.0 - distance;
            heightOffsets[level] -= falloff * falloff * falloff * 10.0;
         }
      }

      for(int column = 0; column < sizeX; ++column) {
         for(int row = 0; row < sizeZ; ++row) {
            double bottomLimit = 0.0;

            for(int level = 0; level < sizeY; ++level) {
               double offset = heightOffsets[level];
               double minValue = this.minNoiseValues[index] / 512.0;
               double maxValue = this.maxNoiseValues[index] / 512.0;
               // Blend noise 0 gives 0.5, the midpoint of the two limits. Noise of 10 or more uses
               // only the max limit, and -10 or less only the min limit.
               double blend = (this.blendNoise[index] / 10.0 + 1.0) / 2.0;
               double value;
               if (blend < 0.0) {
                  value = minValue;
               } else if (blend > 1.0) {
                  value = maxValue;
               } else {
                  value = minValue + (maxValue - minValue) * blend;
               }

               double density = value - offset;
               // With sizeY 17, levels 14, 15 and 16 fade toward -10 with weights 1/3, 2/3 and 1,
               // so level 16 is exactly -10.
               if (level > sizeY - 4) {
                  double fade = (level - (sizeY - 4)) / 3.0F;
                  density = density * (1.0 - fade) + -10.0 * fade;
               }

               if (level < bottomLimit) {
                  double fade = MathHelper3.clamp((bottomLimit - level) / 4.0, 0.0, 1.0);
                  density = density * (1.0 - fade) + -10.0 * fade;
               }

               buffer[index] = density;
               ++index;
            }
         }
      }

      return buffer;
   }

   @Override
   public Chunk2 getBlock(int chunkX, int chunkZ) {
      // The int coordinates widen to long before multiplying: chunk (1, 2) seeds with 341873128712
      // + 2 × 132897987541 = 607669103794.
      RandomUtil.seedRandom(this.random, chunkX * 341873128712L + chunkZ * 132897987541L);
      ChunkPrimer primer = new ChunkPrimer();
      this.generateTerrain(chunkX, chunkZ, primer);
      // Surface runs second because it reads the stone and water written by generateTerrain.
      this.generateSurface(chunkX, chunkZ, primer);
      StructureProvider.generateStructures(this.structureGenerator, this, this.world, chunkX, chunkZ, primer);
      if (this.mapFeatures) {
         StructureHelper.place(this.mineshaftGenerator, this, this.world, chunkX, chunkZ, primer);
      }

      Chunk2 chunk = new Chunk2(this.world, primer, chunkX, chunkZ);
      // One biome per block column; each id is narrowed to a byte, so an id of 200 is stored as
      // -56.
      Biome2[] biomes = BiomeProvider.getBiomes(WorldFacade.getWorldInfo(this.world), null, chunkX * 16, chunkZ * 16, 16, 16);
      byte[] biomeIds = WorldAccess4.getRawBytes(chunk);

      for(int i = 0; i < biomeIds.length; ++i) {
         biomeIds[i] = (byte)biomes[i].id;
      }

      WorldAccess4.flushBuffers(chunk);
      return chunk;
   }

   @Override
   public boolean isLoaded(int chunkX, int chunkZ) {
      return true;
   }

   /**
    * The Random is not reseeded here, so placements depend on the calls made on this instance
    * before.
    */
   @Override
   public void copyTile(TileAccessor provider, int chunkX, int chunkZ) {
      FallingBlock.instantFall = true;
      GridPosition origin = new GridPosition(chunkX * 16, 0, chunkZ * 16);
      ChunkPos chunkPos = new ChunkPos(chunkX, chunkZ);
      StructureHelper.generate(this.mineshaftGenerator, this.world, this.random, chunkPos);

      // x and z add 8, shifting these placements half a chunk from origin; the blob and lava
      // spring loops below do not.
      for(int i = 0; i < 8; ++i) {
         SpringPlacer.place(this.waterSpringGenerator, this.world, this.random, BlockPosUtil.offset(origin, RandomUtil.randomInt(this.random, 16) + 8, RandomUtil.randomInt(this.random, 120) + 4, RandomUtil.randomInt(this.random, 16) + 8));
      }

      // The bound is redrawn every time the condition is tested, with two nested randomInt calls,
      // so the count is not fixed in advance and each test consumes random values.
      for(int i = 0; i < RandomUtil.randomInt(this.random, RandomUtil.randomInt(this.random, 10) + 1) + 1; ++i) {
         DungeonPlacer.place(this.dungeonGenerator, this.world, this.random, BlockPosUtil.offset(origin, RandomUtil.randomInt(this.random, 16) + 8, RandomUtil.randomInt(this.random, 120) + 4, RandomUtil.randomInt(this.random, 16) + 8));
      }

      // Uses the same redrawn bound without the + 1, so a drawn bound of 0 ends the loop at once.
      for(int i = 0; i < RandomUtil.randomInt(this.random, RandomUtil.randomInt(this.random, 10) + 1); ++i) {
         FeatureHelper2.placeFeature(this.oreGenerator, this.world, this.random, BlockPosUtil.offset(origin, RandomUtil.randomInt(this.random, 16) + 8, RandomUtil.randomInt(this.random, 120) + 4, RandomUtil.randomInt(this.random, 16) + 8));
      }

      for(int i = 0; i < 10; ++i) {
         PlacementCheck.canPlace(this.treeGenerator, this.world, this.random, BlockPosUtil.offset(origin, RandomUtil.randomInt(this.random, 16) + 8, RandomUtil.randomInt(this.random, 128), RandomUtil.randomInt(this.random, 16) + 8));
      }

      // Each of these two features gets a single attempt, made only when nextBoolean returns true.
      if (RandomUtil.nextBoolean(this.random)) {
         FeatureGen.attemptGenerate(this.lavaLakeGenerator, this.world, this.random, BlockPosUtil.offset(origin, RandomUtil.randomInt(this.random, 16) + 8, RandomUtil.randomInt(this.random, 128), RandomUtil.randomInt(this.random, 16) + 8));
      }

      if (RandomUtil.nextBoolean(this.random)) {
         FeatureGen.attemptGenerate(this.mushroomGenerator, this.world, this.random, BlockPosUtil.offset(origin, RandomUtil.randomInt(this.random, 16) + 8, RandomUtil.randomInt(this.random, 128), RandomUtil.randomInt(this.random, 16) + 8));
      }

      for(int i = 0; i < 16; ++i) {
         FluidPlacer.place(this.fluidGenerator, this.world, this.random, BlockPosUtil.offset(origin, RandomUtil.randomInt(this.random, 16), RandomUtil.randomInt(this.random, 108) + 10, RandomUtil.randomInt(this.random, 16)));
      }

      for(int i = 0; i < 16; ++i) {
         SpringPlacer.place(this.lavaSpringGenerator, this.world, this.random, BlockPosUtil.offset(origin, RandomUtil.randomInt(this.random, 16), RandomUtil.randomInt(this.random, 108) + 10, RandomUtil.randomInt(this.random, 16)));
      }

      FallingBlock.instantFall = false;
   }

   @Override
   public boolean canPlace(TileAccessor provider, Chunk2 chunk, int chunkX, int chunkZ) {
      return false;
   }

   @Override
   public boolean interact(boolean flag, MessageSink sink) {
      return true;
   }

   @Override
   public void update() {
   }

   @Override
   public boolean isEmpty() {
      return false;
   }

   @Override
   public boolean isRemote() {
      return true;
   }

   @Override
   public String getName() {
      return generatorName;
   }

   @Override
   public List<SpawnEntry> getEntitiesIn(CreatureType type, GridPosition pos) {
      // A monster gets mineshaftGenerator's children when its position is inside that structure,
      // or when the structure can place there and the block at topOf(pos) is nether brick. Every
      // other case uses the spawn list of the tile at pos.
      if (type == CreatureType.MONSTER) {
         if (StructureHelper.checkPosition(this.mineshaftGenerator, pos)) {
            return StructureHelper.getChildren(this.mineshaftGenerator);
         }

         if (StructureHelper.canPlace(this.mineshaftGenerator, this.world, pos) && BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, BlockPosUtil.topOf(pos))) == BlockTypes.NETHER_BRICK) {
            return StructureHelper.getChildren(this.mineshaftGenerator);
         }
      }

      return BlockHelper3.getSpawnList(WorldFacade.getTileAt(this.world, pos), type);
   }

   @Override
   public GridPosition getTileNamed(World world, String name, GridPosition pos) {
      return null;
   }

   @Override
   public int size() {
      return 0;
   }

   @Override
   public void setBlock(Chunk2 chunk, int chunkX, int chunkZ) {
      // Passes no primer, unlike the same call in getBlock.
      StructureHelper.place(this.mineshaftGenerator, this, this.world, chunkX, chunkZ, null);
   }

   @Override
   public Chunk2 getTileEntity(GridPosition pos) {
      // The arithmetic shift floors: x 17 gives 1, -1 gives -1, and -17 gives -2. The chunk is
      // generated anew, which reseeds the Random.
      return this.getBlock(BlockPosUtil.blockX(pos) >> 4, BlockPosUtil.blockZ(pos) >> 4);
   }
}
