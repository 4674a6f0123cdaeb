package net;

import java.util.Random;

public class ChunkGeneratorHelper {
   public static boolean generate(TrunkBlobFeature generator, World2 world, Random random, BlockPos pos) {
      return generator.generate(world, random, pos);
   }
}
