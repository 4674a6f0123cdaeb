/*
 * Replaces the parent's decorate. It still scatters the settings-driven blobs, then places a
 * PillarFeature when a bound-5 draw is 0. It relies on populate having set world, random, origin
 * and the blob features.
 */
package net;

public class SpawnDecorator extends BiomeDecorator
{
    protected Feature bonusFeature;

    public SpawnDecorator()
    {
        bonusFeature = new PillarFeature(Blocks.pillar);
    }

    @Override
    protected void decorate(Biome2 biome)
    {
        initHeightRanges();

        if (RandomUtil.nextInt(random, 5) == 0)
        {
            int x = RandomUtil.nextInt(random, 16) + 8;
            int z = RandomUtil.nextInt(random, 16) + 8;
            FluidPlacer.place(bonusFeature, world, random, WorldFacade.getOffset(world,BlockPosUtil.offset(origin, x, 0, z)));
        }

        // Only the chunk whose origin sits at x 0, z 0 gets a FloatingIsland, at height 128 with a
        // random yaw.
        if (BlockPosUtil.getX(origin) == 0 && BlockPosUtil.getZ(origin) == 0)
        {
            FloatingIsland island = new FloatingIsland(world);
            EntityUtil.setPositionAndRotation(island, 0.0D, 128.0D, 0.0D, RandomUtil.nextFloat(random) * 360F, 0.0F);
            WorldFacade.hasPlayer(world, island);
        }
    }
}
