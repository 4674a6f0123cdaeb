/*
 * Static wrappers: one builds NoiseGenerator arrays from a seed, settings and options; the other
 * samples one generator at x, y, z and layer.
 */
package net;

public class NoiseArrays {
   public static NoiseGenerator[] createNoiseArrays(long seed, Attribute3 settings, String options) {
      return NoiseGenerator.createGenerators(seed, settings, options);
   }

   public static int[] computeNoise(NoiseGenerator noiseGenerator, int x, int y, int z, int layer) {
      return noiseGenerator.generate(x, y, z, layer);
   }
}
