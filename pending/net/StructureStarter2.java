/*
 * Static forwarder that builds a StructureStart by passing every argument unchanged to
 * StructureStart.create.
 */
package net;

import java.util.List;
import java.util.Random;

public class StructureStarter2 {
  public static StructureStart generate(List players, Random rng, int x, int z, int boundsSize, Direction dir, int chunkX) {
    return StructureStart.create(players, rng, x, z, boundsSize, dir, chunkX);
  }
}
