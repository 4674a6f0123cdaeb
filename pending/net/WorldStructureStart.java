/*
 * Picks one structure piece for a chunk from the biome at its centre block. Jungle or jungle hills
 * gives a jungle temple, swampland gives a swamp hut, desert or desert hills gives a desert
 * temple, and any other biome gives none. The piece is placed at the chunk's corner block, and the
 * bounding box is recomputed afterwards.
 */
package net;

import java.util.Random;

/**
 * 世界结构开始
 */
public class WorldStructureStart extends StructureStartBase {
    public WorldStructureStart() {
    }

    public WorldStructureStart(final World worldIn, final Random random, final int chunkX, final int chunkZ) {
        super(chunkX, chunkZ);
        // Samples the biome at chunk*16+8 in x and z with y 0, so chunk 2 samples block x 40 while
        // its piece starts at x 32.
        final Biome2 biome = WorldFacade.getTileAt(worldIn, new GridPosition(chunkX * 16 + 8, 0, chunkZ * 16 + 8));

        if (biome != Biome2.JUNGLE && biome != Biome2.JUNGLE_HILLS)
        {
            if (biome == Biome2.SWAMPLAND) {
                final SwampHut hut = new SwampHut(random, chunkX * 16, chunkZ * 16);
                ListOps.add(this.components, hut);
            }
            else if (biome == Biome2.DESERT || biome == Biome2.DESERT_HILLS) {
                final DesertTemple temple2 = new DesertTemple(random, chunkX * 16, chunkZ * 16);
                ListOps.add(this.components, temple2);
            }
        } else {

            final JungleTemple jungletemple = new JungleTemple(random, chunkX * 16, chunkZ * 16);
            ListOps.add(this.components, jungletemple);
        }

        this.updateBoundingBox();
    }
}
