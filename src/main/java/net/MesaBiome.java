/*
 * Biome that sets its own decoration counts, water colour and one creature spawn, and always
 * returns its stored tree feature and the blue orchid flower. Grass colour comes from colorNoise
 * sampled on a fine grid and picks one of two fixed values, and foliage always uses the second
 * value. Terrain generation samples the same noise on a coarser grid. Where the result is
 * positive, it turns a non-water top block at y 62 into water before the base terrain pass.
 */
package net;

import java.util.Random;

public class MesaBiome extends Biome2 {
    private static final PerlinNoise colorNoise = new PerlinNoise();

    protected MesaBiome(final int id) {
        super(id);

        // 环境参数
        this.decorator.treeCount = 2;
        this.decorator.grassCount = 1;
        this.decorator.deadBushPerChunk = 1;
        this.decorator.reedCount = 8;
        this.decorator.cactusCount = 10;
        this.decorator.goldCount = 1;
        this.decorator.waterlilyPerChunk = 4;
        this.decorator.ironCount = 0;
        this.decorator.tallGrassCount = 0;
        this.decorator.flowerCount = 5;

        // 本地颜色
        this.waterColor = 14745518;

        // 生物生成
        ListUtil2.add(
                this.creatureSpawns,
                new SpawnEntry(EntityRef.class, 1, 1, 1)
        );
    }

    @Override
    public DecoratedFeature pickTreeFeature(final Random rand) {
        return this.treeFeature;
    }

    /**
     * 按噪声值在两种颜色之间选择
     */
    @Override
    public int getGrassColor(final GridPosition pos) {
        // Scales block x and z by 0.0225 before sampling, so x 400 maps to 9.0. A result below
        // -0.1 gives 5011004, and anything else gives 6975545.
        final double noiseValue = DebugTrace.sample(
                MesaBiome.colorNoise,
                BlockPosUtil.getX(pos) * 0.0225,
                BlockPosUtil.getZ(pos) * 0.0225
        );
        return noiseValue < -0.1 ? 5011004 : 6975545;
    }

    @Override
    public int getFoliageColor(final GridPosition pos) {
        return 6975545;
    }

    @Override
    public EnumDyeColor pickFlower(final Random rand, final GridPosition pos) {
        return EnumDyeColor.BLUE_ORCHID;
    }

    @Override
    public void generateTerrain(final World world, final Random rand, final ChunkPrimer primer,
                  final int x, final int z, final double noise) {

        // Uses a scale of 0.25, so this noise changes over shorter distances than the grass-colour
        // sample.
        final double d0 = DebugTrace.sample(
                MesaBiome.colorNoise,
                x * 0.25,
                z * 0.25
        );

        if (d0 > 0.0) {
            // Masks x and z to the local 0 to 15 range, so x -3 gives 13. Note that the primer
            // takes z before x here.
            final int localX = x & 15;
            final int localZ = z & 15;

            int y;

            // Scans down from the top to the first non-air block and always stops there, so only
            // the surface block can change.
            for (y = 255; y >= 0; --y) {
                if (ItemHelper3.getMaterial(
                        BlockStateUtil3.getBlock(
                                ChunkPrimerUtil.getState(primer, localZ, y, localX)
                        )
                ) != BlockMaterial.AIR) {
                    if (y == 62 &&
                            BlockStateUtil3.getBlock(
                                    ChunkPrimerUtil.getState(primer, localZ, y, localX)
                            ) != Blocks.WATER) {

                        ChunkPrimerUtil.setState(
                                primer,
                                localZ,
                                y,
                                localX,
                                BlockStateHelper.getDefaultState(Blocks.WATER)
                        );

                        // 噪声较低时在上方再放置一个方块
                        if (d0 < 0.12) {
                            // This happens for d0 between 0 and 0.12. With d0 0.05 and grass at 62
                            // the result is water plus a water lily at 63; with d0 0.5 it is water
                            // only.
                            ChunkPrimerUtil.setState(
                                    primer,
                                    localZ,
                                    y + 1,
                                    localX,
                                    ItemHelper3.getHeldStack(Blocks.WATERLILY)
                            );
                        }
                    }
                    break;
                }
            }
        }

        // Base terrain runs for every column, whether or not water was placed.
        this.generateBaseTerrain(world, rand, primer, x, z, noise);
    }
}
