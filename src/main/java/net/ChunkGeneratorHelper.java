package net;

import java.util.Random;

public class ChunkGeneratorHelper {
   public static boolean generate(TrunkBlobFeature generator, World world, Random random, GridPosition pos) {
      return generator.generate(world, random, pos);
   }
}
