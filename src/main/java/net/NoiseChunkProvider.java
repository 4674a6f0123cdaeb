/*
 * Generates chunks from layered noise. getBlock reseeds the shared Random for the chunk and
 * fetches its biomes. generateTerrain turns a coarse density grid from fillNoise into stone or
 * empty blocks, and buildSurface then rewrites dirt runs from the top of each column down. Density
 * drops with distance from the world origin and is pulled toward fixed values near the top and
 * bottom of the grid. The noise buffers are fields reused across calls, so concurrent calls on one
 * instance would overwrite each other's data.
 */
package net;

import java.util.List;
import java.util.Random;

public class NoiseChunkProvider implements TileAccessor {
   /**
    * The constructor draws on this Random for every generator, and getBlock reseeds it for each
    * chunk.
    */
   private Random random;
   private OctaveNoiseGenerator lowNoise;
   private OctaveNoiseGenerator highNoise;
   private OctaveNoiseGenerator selectorNoise;
   public OctaveNoiseGenerator depthNoise;
   public OctaveNoiseGenerator beachNoise;
   private World world;
   /**
    * Kept between calls; fillNoise allocates it only when it is null, and the other buffers are
    * passed back into NoiseGenerator.generate and replaced by what it returns.
    */
   private double[] noiseBuffer;
   private Biome2[] biomeColumns;
   double[] selectorBuffer;
   double[] lowBuffer;
   double[] highBuffer;
   double[] depthBuffer;
   double[] beachBuffer;
   
   private static final String name;

   static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      int position = 0;
      int end = length;
      char[] buffer = chars;
      int key = 101;
      int mode;
      if (length <= 1) {
         mode = 0;
      } else {
         mode = 1;
      }
      while (true) {
         if (mode == 0) {
            int currentKey = key;
            char[] target = buffer;
            int targetIndex = position;
            while (true) {
               char[] out = target;
               int outIndex = targetIndex;
               int outKey = currentKey;
               char current = target[targetIndex];
               int mask;
               switch (position % 7) {
                  case 0:
                     mask = 91;
                     break;
                  case 1:
                     mask = 15;
                     break;
                  case 2:
                     mask = 20;
                     break;
                  case 3:
                     mask = 58;
                     break;
                  case 4:
                     mask = 111;
                     break;
                  case 5:
                     mask = 126;
                     break;
                  default:
                     mask = 45;
                     break;
               }
               out[outIndex] = (char) (current ^ (outKey ^ mask));
               position++;
               if (key != 0) {
                  break;
               }
               currentKey = key;
               target = buffer;
               targetIndex = key;
            }
            mode = 1;
            continue;
         }
         int currentEnd = end;
         char[] remainingBuffer = buffer;
         int remainingKey = key;
         end = currentEnd;
         if (currentEnd <= position) {
            String decoded = new String(buffer).intern();
            int finalEnd = end;
            name = decoded;
            break;
         }
         mode = 0;
      }
   }
   
   /**
    * All five generators are built, in this fixed order, from one Random seeded with the given
    * seed.
    */
   public NoiseChunkProvider(World world, long seed) {
      super();
      this.world = world;
      this.random = new Random(seed);
      this.lowNoise = new OctaveNoiseGenerator(this.random, 16);
      this.highNoise = new OctaveNoiseGenerator(this.random, 16);
      this.selectorNoise = new OctaveNoiseGenerator(this.random, 8);
      this.depthNoise = new OctaveNoiseGenerator(this.random, 10);
      this.beachNoise = new OctaveNoiseGenerator(this.random, 16);
   }
   
   /**
    * Splits the chunk into 2×32×2 cells of 8×4×8 blocks and interpolates density linearly inside
    * each cell from its eight corner samples.
    */
   public void generateTerrain(int chunkX, int chunkZ, ChunkPrimer primer) {
      byte cellCount = 2;
      int sizeX = cellCount + 1;
      byte sizeY = 33;
      int sizeZ = cellCount + 1;
      // Noise coordinates step two per chunk, so chunkX 3 samples x 6..8 and chunkX 4 samples
      // 8..10. Neighbouring chunks share their edge samples and their terrain meets.
      this.noiseBuffer = this.fillNoise(this.noiseBuffer, chunkX * cellCount, 0, chunkZ * cellCount, sizeX, sizeY, sizeZ);

      for (int cellX = 0; cellX < cellCount; cellX++) {
         for (int cellZ = 0; cellZ < cellCount; cellZ++) {
            for (int cellY = 0; cellY < 32; cellY++) {
               double yScale = 0.25D;
               // The index order matches fillNoise's X, then Z, then Y loops:
               // ((x·sizeZ)+z)·sizeY+y with sizeZ 3 and sizeY 33.
               double corner00 = this.noiseBuffer[((cellX + 0) * sizeZ + cellZ + 0) * sizeY + cellY + 0];
               double corner01 = this.noiseBuffer[((cellX + 0) * sizeZ + cellZ + 1) * sizeY + cellY + 0];
               double corner10 = this.noiseBuffer[((cellX + 1) * sizeZ + cellZ + 0) * sizeY + cellY + 0];
               double corner11 = this.noiseBuffer[((cellX + 1) * sizeZ + cellZ + 1) * sizeY + cellY + 0];
               // A quarter of the corner's change to the next Y sample, added once per block row
               // over the cell's four rows.
               double step00 = (this.noiseBuffer[((cellX + 0) * sizeZ + cellZ + 0) * sizeY + cellY + 1] - corner00) * yScale;
               double step01 = (this.noiseBuffer[((cellX + 0) * sizeZ + cellZ + 1) * sizeY + cellY + 1] - corner01) * yScale;
               double step10 = (this.noiseBuffer[((cellX + 1) * sizeZ + cellZ + 0) * sizeY + cellY + 1] - corner10) * yScale;
               double step11 = (this.noiseBuffer[((cellX + 1) * sizeZ + cellZ + 1) * sizeY + cellY + 1] - corner11) * yScale;

               for (int subY = 0; subY < 4; subY++) {
                  double xScale = 0.125D;
                  double rowStart = corner00;
                  double rowEnd = corner01;
                  // An eighth of the change along X, applied as the eight subX columns advance;
                  // densityStep does the same along Z.
                  double rowStartStep = (corner10 - corner00) * xScale;
                  double rowEndStep = (corner11 - corner01) * xScale;

                  for (int subX = 0; subX < 8; subX++) {
                     double zScale = 0.125D;
                     double density = rowStart;
                     double densityStep = (rowEnd - rowStart) * zScale;

                     for (int subZ = 0; subZ < 8; subZ++) {
                        BlockState2 state = null;
                        // Positive density becomes stone; anything else passes a null state to the
                        // primer.
                        if (density > 0.0D) {
                           state = ItemHelper3.getHeldStack(Blocks.STONE);
                        }

                        // Block positions reach 0..15 in X and Z and 0..127 in Y (32 cells of 4).
                        ChunkPrimerUtil.setBlockState(primer,
                            subX + cellX * 8, subY + cellY * 4, subZ + cellZ * 8, state);
                        density += densityStep;
                     }

                     rowStart += rowStartStep;
                     rowEnd += rowEndStep;
                  }

                  corner00 += step00;
                  corner01 += step01;
                  corner10 += step10;
                  corner11 += step11;
               }
            }
         }
      }

   }
   
   /**
    * Scans each of the 256 columns from y 127 down. A dirt block directly below air, or at the top
    * of the column since remaining starts at -1, gets topState and starts a count of depth. The
    * next dirt blocks get fillerState until the count runs out. Blocks that are neither air nor
    * dirt keep the count going.
    */
   public void buildSurface(ChunkPrimer primer) {
      for (int x = 0; x < 16; x++) {
         for (int z = 0; z < 16; z++) {
            byte depth = 1;
            int remaining = -1;
            BlockState2 topState = ItemHelper3.getHeldStack(Blocks.STONE);
            BlockState2 fillerState = ItemHelper3.getHeldStack(Blocks.STONE);

            for (int y = 127; y >= 0; y--) {
               BlockState2 state = ChunkPrimerUtil.getBlockState(primer, x, y, z);
               if (ItemHelper3.getMaterial(BlockStateUtil3.getBlock(state)) == BlockMaterial.AIR) {
                  // Air resets the count, so the next dirt below is treated as a new surface.
                  remaining = -1;
               } else if (BlockStateUtil3.getBlock(state) == Blocks.DIRT) {
                  if (remaining == -1) {
                     if (depth <= 0) {
                        topState = ItemHelper3.getHeldStack(Blocks.GRASS);
                        fillerState = ItemHelper3.getHeldStack(Blocks.STONE);
                     }

                     remaining = depth;
                     if (y >= 0) {
                        ChunkPrimerUtil.setBlockState(primer, x, y, z, topState);
                     } else {
                        ChunkPrimerUtil.setBlockState(primer, x, y, z, fillerState);
                     }
                  } else if (remaining > 0) {
                     --remaining;
                     ChunkPrimerUtil.setBlockState(primer, x, y, z, fillerState);
                  }
               }
            }
         }
      }

   }
   
   @Override
   public Chunk2 getBlock(int chunkX, int chunkZ) {
      // Seeds from both chunk coordinates, so chunkX 1 and chunkZ 0 give 341873128712, and a given
      // chunk rebuilds the same way.
      RandomUtil.seed(this.random, (long)chunkX * 341873128712L + (long)chunkZ * 132897987541L);
      ChunkPrimer primer = new ChunkPrimer();
      this.biomeColumns = BiomeProvider.getBiomes(WorldFacade.getWorldInfo(this.world), this.biomeColumns, chunkX * 16, chunkZ * 16, 16, 16);
      this.generateTerrain(chunkX, chunkZ, primer);
      // Must follow generateTerrain, because it reads the blocks that terrain placed.
      this.buildSurface(primer);
      Chunk2 chunk = new Chunk2(this.world, primer, chunkX, chunkZ);
      byte[] biomeBytes = WorldAccess4.getRawBytes(chunk);

      // Assumes biomeColumns holds at least as many entries as the chunk's biome byte array; each
      // byte takes the low 8 bits of biomeId.
      for (int index = 0; index < biomeBytes.length; index++) {
         biomeBytes[index] = (byte)this.biomeColumns[index].biomeId;
      }

      WorldAccess4.clearCaches(chunk);
      return chunk;
   }
   
   /**
    * Fills sizeX·sizeY·sizeZ densities, which is 297 for the 3×33×3 grid from generateTerrain.
    */
   private double[] fillNoise(double[] buffer, int x, int y, int z, int sizeX, int sizeY, int sizeZ) {
      if (buffer == null) {
         buffer = new double[sizeX * sizeY * sizeZ];
      }

      double horizontalScale = 684.412D;
      double verticalScale = 684.412D;
      this.depthBuffer = NoiseGenerator.generate(this.depthNoise, this.depthBuffer, x, z, sizeX, sizeZ, 1.121D, 1.121D, 0.5D);
      this.beachBuffer = NoiseGenerator.generate(this.beachNoise, this.beachBuffer, x, z, sizeX, sizeZ, 200.0D, 200.0D, 0.5D);
      horizontalScale *= 2.0D;
      // After doubling, horizontal scale is 1368.824, so the selector uses 17.1103 horizontally
      // and 4.277575 vertically.
      this.selectorBuffer = NoiseGenerator.generate(this.selectorNoise, this.selectorBuffer, x, y, z, sizeX, sizeY, sizeZ, horizontalScale / 80.0D, verticalScale / 160.0D, horizontalScale / 80.0D);
      this.lowBuffer = NoiseGenerator.generate(this.lowNoise, this.lowBuffer, x, y, z, sizeX, sizeY, sizeZ, horizontalScale, verticalScale, horizontalScale);
      this.highBuffer = NoiseGenerator.generate(this.highNoise, this.highBuffer, x, y, z, sizeX, sizeY, sizeZ, horizontalScale, verticalScale, horizontalScale);
      int index = 0;

      for (int localX = 0; localX < sizeX; localX++) {
         for (int localZ = 0; localZ < sizeZ; localZ++) {
            float worldX = (float)(localX + x) / 1.0F;
            float worldZ = (float)(localZ + z) / 1.0F;
            // Density offset falls off with distance from the origin
            float islandOffset = 100.0F - MathHelper3.sqrt(worldX * worldX + worldZ * worldZ) * 8.0F;
            // In grid units, the origin gives 100 and is capped at 80; distance 25 gives -100, the
            // floor, and anything farther also stays at -100.
            if (islandOffset > 80.0F) {
               islandOffset = 80.0F;
            }

            if (islandOffset < -100.0F) {
               islandOffset = -100.0F;
            }

            for (int localY = 0; localY < sizeY; localY++) {
               double density = 0.0D;
               double low = this.lowBuffer[index] / 512.0D;
               double high = this.highBuffer[index] / 512.0D;
               // Maps selector noise from -10..10 onto 0..1. Values below pick the low noise alone
               // and values above pick the high noise alone; between them the two are mixed
               // linearly.
               double blend = (this.selectorBuffer[index] / 10.0D + 1.0D) / 2.0D;
               if (blend < 0.0D) {
                  density = low;
               } else if (blend > 1.0D) {
                  density = high;
               } else {
                  density = low + (high - low) * blend;
               }

               density = density - 8.0D;
               density = density + islandOffset;
               byte slideSize = 2;
               // Starts above localY 14 (33/2 − 2). At localY 32 the weight is 18/64 = 0.28125, so
               // -843.75 is added to 0.71875 of the density.
               if (localY > sizeY / 2 - slideSize) {
                  double topSlide = (float)(localY - (sizeY / 2 - slideSize)) / 64.0F;
                  topSlide = MathHelper3.clamp(topSlide, 0.0D, 1.0D);
                  density = density * (1.0D - topSlide) + -3000.0D * topSlide;
               }

               slideSize = 8;
               if (localY < slideSize) {
                  // Weight (8 − localY)/7 is not clamped: localY 1 gives exactly -30, localY 4
                  // gives about 0.571, and localY 0 gives 8/7.
                  double bottomSlide = (float)(slideSize - localY) / (slideSize - 1.0F);
                  density = density * (1.0D - bottomSlide) + -30.0D * bottomSlide;
               }

               buffer[index] = density;
               ++index;
            }
         }
      }

      return buffer;
   }

   @Override
   public boolean isLoaded(int chunkX, int chunkZ) {
      return true;
   }
   
   @Override
   public void copyTile(TileAccessor provider, int chunkX, int chunkZ) {
      // Set only for the duration of populate and reset right after it.
      FallingBlock.instantFall = true;
      GridPosition origin = new GridPosition(chunkX * 16, 0, chunkZ * 16);
      BlockHelper3.populate(WorldFacade.getTileAt(this.world, BlockPosUtil.offset(origin, 16, 0, 16)), this.world, this.world.generatorSettings, origin);
      FallingBlock.instantFall = false;
   }

   @Override
   public boolean canPlace(TileAccessor provider, Chunk2 chunk, int chunkX, int chunkZ) {
      return false;
   }

   @Override
   public boolean interact(boolean flag, MessageSink message) {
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
      return name;
   }
   
   @Override
   public int size() {
      return 0;
   }
   
   @Override
   public List<SpawnEntry> getEntitiesIn(CreatureType type, GridPosition pos) {
      return BlockHelper3.collectEntities(WorldFacade.getTileAt(this.world, pos), type);
   }
   
   @Override
   public GridPosition getTileNamed(World world, String structureName, GridPosition pos) {
      return null;
   }

   @Override
   public void setBlock(Chunk2 chunk, int chunkX, int chunkZ) {
      
   }

   @Override
   public Chunk2 getTileEntity(GridPosition pos) {
      // Arithmetic shift turns block coordinates into chunk ones: 31 gives 1 and -1 gives -1.
      return this.getBlock(BlockPosUtil.getX(pos) >> 4, BlockPosUtil.getZ(pos) >> 4);
   }
}
