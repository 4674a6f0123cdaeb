/*
 * Decorates one chunk of a world at a time. populate binds the world, Random and origin, resolves
 * GenerationSettings from the world's timeline name, builds the blob features from those settings,
 * runs decorate, then unbinds the world and Random. decorate first calls initHeightRanges to
 * scatter the settings-driven blobs, then runs a fixed series of placement loops whose counts come
 * from the protected count fields, so biomes and subclasses tune output by setting those fields or
 * overriding decorate. Every placement draws from the one shared Random in a fixed order, so
 * adding, removing or reordering a draw changes every later placement for the same seed.
 */
package net;

import java.util.Random;

public class BiomeDecorator
{
    /** The world currently being decorated. */
    protected World world;

    /** The Biome Decorator's RNG. */
    protected Random random;

    /** The origin of the chunk currently being decorated. */
    protected GridPosition origin;
    /**
     * Resolved again on each populate from the world's timeline name; supplies the blob sizes, the
     * tries and the height bounds used by initHeightRanges.
     */
    protected GenerationSettings settings;

    /**
     * Placed once per goldCount iteration in decorate, at a random column of the chunk.
     */
    protected Feature mushroomFeature = new DiskFeature(4);

    /**
     * Placed once per ironCount iteration in decorate.
     */
    protected Feature tallGrassFeature = new ReplaceDiskFeature(Blocks.sand, 7);

    /**
     * Placed once per tallGrassCount iteration in decorate.
     */
    protected Feature flowerFeature = new ReplaceDiskFeature(Blocks.gravel, 6);

    /**
     * These blob features stay null until populate builds them from the settings, so
     * initHeightRanges must only run inside populate.
     */
    protected Feature ironOreFeature;

    protected Feature goldOreFeature;

    protected Feature graniteFeature;

    protected Feature dioriteFeature;

    protected Feature andesiteFeature;

    protected Feature coalOreFeature;

    protected Feature lapisOreFeature;

    protected Feature redstoneOreFeature;

    protected Feature diamondOreFeature;

    protected Feature emeraldOreFeature;

    /**
     * The only blob that goes through scatterFeatures rather than scatterUpperFeatures.
     */
    protected Feature gravelOreFeature;
    /**
     * Reconfigured in each grassCount iteration with the block and color chosen there, just before
     * it is placed.
     */
    protected SpreadStateFeature bigFlowerFeature = new SpreadStateFeature(Blocks.flower, EnumDyeColor.DANDELION);
    /**
     * Placed on the bound-4 chances in the reedCount loop and once more after that loop.
     */
    protected Feature reedFeature = new RandomScatterFeature(Blocks.reed);
    /**
     * Placed on the bound-8 chances in the reedCount loop and once more after that loop.
     */
    protected Feature cactusFeature = new RandomScatterFeature(Blocks.redMushroom);
    /**
     * Placed once per clayCount iteration, at the getBehind position of a random column.
     */
    protected Feature waterLakeFeature = new BigMushroomFeature();
    /**
     * Placed by the cactusCount loop and by ten further attempts on every chunk.
     */
    protected Feature lavaLakeFeature = new SurfacePlantFeature();
    /**
     * Placed once per pumpkinCount iteration.
     */
    protected Feature pumpkinFeature = new ScatterFeature2();
    /**
     * Placed once per clayFeature iteration, after the downward walk in decorate.
     */
    protected Feature melonFeature = new ReplaceFeature();

    /**
     * Number of melonFeature placements per chunk.
     */
    protected int clayFeature;
    /**
     * Base tree count; decorate sometimes adds one.
     */
    protected int treeCount;

    /** Amount of big flowers to generate per chunk. */
    protected int grassCount = 2;
    /**
     * Number of biome-chosen features placed per chunk.
     */
    protected int flowerCount = 1;
    /**
     * Number of ScatterFeature placements per chunk.
     */
    protected int mushroomCount;
    /**
     * Number of iterations, each giving one reed chance and one cactusFeature chance.
     */
    protected int reedCount;
    /**
     * Number of lavaLakeFeature placements per chunk, on top of the ten fixed ones.
     */
    protected int cactusCount;
    /**
     * Number of pumpkinFeature placements per chunk.
     */
    protected int pumpkinCount;
    /**
     * Number of flowerFeature placements per chunk.
     */
    protected int tallGrassCount = 1;
    /**
     * Number of tallGrassFeature placements per chunk.
     */
    protected int ironCount = 3;
    /**
     * Number of mushroomFeature placements per chunk.
     */
    protected int goldCount = 1;
    /**
     * Number of waterLakeFeature placements per chunk.
     */
    protected int clayCount;
    /** Set by the biomes; this decorator places none of these. */
    protected int deadBushPerChunk;
    protected int waterlilyPerChunk;

    /**
     * If false, skips the extra block generation at the end of decorate.
     */
    public boolean generateExtras = true;

    /**
     * world is non-null only while a populate call is in progress, so a second populate on the
     * same decorator during decoration throws. origin and settings are not cleared afterward and
     * keep the last chunk's values.
     */
    public void populate(World your_world, Random your_rand, Biome2 your_base_biome, GridPosition your_pos) {
        if (this.world != null) {
            throw new RuntimeException(ERROR_MESSAGE);
        } else {
            this.world = your_world;
            String timeline = HsDelegates.getDisplayName(WorldFacade.getTimeline(world));
            
            // A null display name is replaced before the lookup, so findByName always gets a
            // non-null name.
            if (timeline != null) {
                this.settings = BlockStateUtil.resolve(BlockStateUtil.findByName(timeline));
            } else {
                this.settings = BlockStateUtil.resolve(BlockStateUtil.findByName(""));
            }

            this.random = your_rand;
            this.origin = your_pos;
            // Blob features are rebuilt on every call so they pick up the sizes from the settings
            // just resolved; initHeightRanges, run from decorate, needs them non-null.
            this.ironOreFeature = new BlobFeature(ItemHelper3.getHeldStack(Blocks.dirt), this.settings.ironBlobSize);
            this.goldOreFeature = new BlobFeature(ItemHelper3.getHeldStack(Blocks.gravel), settings.goldOreBlobSize);
            this.graniteFeature = new BlobFeature(BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.stone), VariantProperty.VARIANT, StoneType.GRANITE), settings.graniteBlobSize);
            this.dioriteFeature = new BlobFeature(BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.stone), VariantProperty.VARIANT, StoneType.DIORITE), settings.dioriteBlobSize);
            this.andesiteFeature = new BlobFeature(BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.stone), VariantProperty.VARIANT, StoneType.ANDESITE), settings.andesiteBlobSize);
            this.coalOreFeature = new BlobFeature(ItemHelper3.getHeldStack(Blocks.clay), settings.coalBlobSize);
            this.lapisOreFeature = new BlobFeature(ItemHelper3.getHeldStack(Blocks.lapisOre), settings.lapisBlobSize);
            this.redstoneOreFeature = new BlobFeature(ItemHelper3.getHeldStack(Blocks.redstoneOre), settings.redstoneBlobSize);
            this.diamondOreFeature = new BlobFeature(ItemHelper3.getHeldStack(Blocks.diamondOre), settings.diamondBlobSize);
            this.emeraldOreFeature = new BlobFeature(ItemHelper3.getHeldStack(Blocks.emeraldOre), settings.emeraldBlobSize);
            this.gravelOreFeature = new BlobFeature(ItemHelper3.getHeldStack(Blocks.gravelOre), settings.gravelOreBlobSize);
            // Runs only after every field it reads has been set for this chunk.
            this.decorate(your_base_biome);
            // Clearing world re-arms the guard at the top of this method for the next chunk.
            this.world = null;
            this.random = null;
        }
    }

    /**
     * Places your_num blobs at random columns with y drawn using bound your_z - your_y plus
     * your_y, so your_y and your_z act as lower and upper heights. Arguments given out of order
     * are swapped, and equal ones are widened by one block so the bound is at least 1. For
     * example, 20 and 20 become 20 and 21, giving bound 1 offset by 20, while 255 and 255 become
     * 254 and 255.
     */
    protected void scatterUpperFeatures(int your_num, Feature your_generator, int your_y, int your_z) {
        if (your_z < your_y) {
            int temp = your_y;
            your_y = your_z;
            your_z = temp;
        } else if (your_z == your_y) {
            if (your_y < 255) {
                ++your_z;
            } else {
                --your_y;
            }
        }

        for (int idx = 0; idx < your_num; ++idx) {
            // The x and z draws have bound 16 with no +8 shift, unlike the loops in decorate; the
            // draws are made in x, y, z order.
            GridPosition random_pos = BlockPosUtil.offset(this.origin, RandomUtil.nextInt(this.random, 16), RandomUtil.nextInt(this.random, your_z - your_y) + your_y, RandomUtil.nextInt(this.random, 16));
            FluidPlacer.place(your_generator, this.world, this.random, random_pos);
        }
    }

    /**
     * y is the sum of two draws with bound your_max_y, shifted by your_min_y - your_max_y. With 16
     * and 16 the shift is 0; with 32 and 16 it is 16. Unlike scatterUpperFeatures, the arguments
     * are neither swapped nor widened.
     */
    protected void scatterFeatures(int your_num, Feature your_generator, int your_min_y, int your_max_y) {
        for (int idx = 0; idx < your_num; ++idx) {
            GridPosition random_pos = BlockPosUtil.offset(this.origin, RandomUtil.nextInt(this.random, 16), RandomUtil.nextInt(this.random, your_max_y) + RandomUtil.nextInt(this.random, your_max_y) + your_min_y - your_max_y, RandomUtil.nextInt(this.random, 16));
            FluidPlacer.place(your_generator, this.world, this.random, random_pos);
        }
    }

    /**
     * Each blob gets its tries and height bounds from settings; this fixed order sets the sequence
     * of random draws.
     */
    protected void initHeightRanges() {
        scatterUpperFeatures(this.settings.ironTries, this.ironOreFeature, this.settings.ironMinY, this.settings.ironMaxY);
        scatterUpperFeatures(this.settings.goldOreTries, this.goldOreFeature, this.settings.goldOreMinY, this.settings.goldOreMaxY);
        scatterUpperFeatures(this.settings.dioriteTries, this.dioriteFeature, this.settings.dioriteMinY, this.settings.dioriteMaxY);
        scatterUpperFeatures(this.settings.graniteTries, this.graniteFeature, this.settings.graniteMinY, this.settings.graniteMaxY);
        scatterUpperFeatures(this.settings.andesiteTries, this.andesiteFeature, this.settings.andesiteMinY, this.settings.andesiteMaxY);
        scatterUpperFeatures(this.settings.coalTries, this.coalOreFeature, this.settings.coalMinY, this.settings.coalMaxY);
        scatterUpperFeatures(this.settings.lapisTries, this.lapisOreFeature, this.settings.lapisMinY, this.settings.lapisMaxY);
        scatterUpperFeatures(this.settings.redstoneTries, this.redstoneOreFeature, this.settings.redstoneMinY, this.settings.redstoneMaxY);
        scatterUpperFeatures(this.settings.diamondTries, this.diamondOreFeature, this.settings.diamondMinY, this.settings.diamondMaxY);
        scatterUpperFeatures(this.settings.emeraldTries, this.emeraldOreFeature, this.settings.emeraldMinY, this.settings.emeraldMaxY);
        scatterFeatures(this.settings.gravelOreCount, this.gravelOreFeature, this.settings.gravelOreBase, this.settings.gravelOreRange);
    }

    /**
     * The method that does the work of actually decorating chunks.
     */
    protected void decorate(Biome2 your_base_biome) {
        // Blobs are scattered before any surface feature, and every later loop continues the same
        // random sequence.
        this.initHeightRanges();
        int ins_random_int_place;
        int ins_random_int_place2;
        int random_offset;
        int world_height;
        int random_y;

        // Each of the next three loops draws x then z, each a bound-16 draw plus 8, and places its
        // feature at the position WorldFacade.getOffset gives for that column at y 0.
        for (ins_random_int_place = 0; ins_random_int_place < this.ironCount; ++ins_random_int_place) {
            ins_random_int_place2 = RandomUtil.nextInt(this.random, 16) + 8;
            random_offset = RandomUtil.nextInt(this.random, 16) + 8;
            FluidPlacer.place(this.tallGrassFeature, this.world, this.random, WorldFacade.getOffset(world, BlockPosUtil.offset(origin, ins_random_int_place2, 0, random_offset)));
        }

        for (ins_random_int_place = 0; ins_random_int_place < this.goldCount; ++ins_random_int_place) {
            ins_random_int_place2 = RandomUtil.nextInt(this.random, 16) + 8;
            random_offset = RandomUtil.nextInt(this.random, 16) + 8;
            FluidPlacer.place(this.mushroomFeature, this.world, this.random, WorldFacade.getOffset(world, BlockPosUtil.offset(origin, ins_random_int_place2, 0, random_offset)));
        }

        for (ins_random_int_place = 0; ins_random_int_place < this.tallGrassCount; ++ins_random_int_place) {
            ins_random_int_place2 = RandomUtil.nextInt(this.random, 16) + 8;
            random_offset = RandomUtil.nextInt(this.random, 16) + 8;
            FluidPlacer.place(this.flowerFeature, this.world, this.random, WorldFacade.getOffset(world, BlockPosUtil.offset(origin, ins_random_int_place2, 0, random_offset)));
        }

        // The tree count is treeCount plus one when a bound-10 draw comes up 0, so treeCount 0
        // still yields a tree on some chunks.
        ins_random_int_place2 = this.treeCount;

        if (RandomUtil.nextInt(this.random, 10) == 0) {
            ++ins_random_int_place2;
        }

        for (ins_random_int_place = 0; ins_random_int_place < ins_random_int_place2; ++ins_random_int_place) {
            random_offset = RandomUtil.nextInt(this.random, 16) + 8;
            int ins_random_int_place3 = RandomUtil.nextInt(this.random, 16) + 8;
            DecoratedFeature tree_gen;
            // A tree feature is chosen from the biome in each iteration and ticked through
            // tickRandomly. randomTick then runs only if canRandomTick accepts the getBehind
            // position for the column.
            tree_gen = BlockHelper3.createTree(your_base_biome, this.random);
            RandomTickHelper.tickRandomly(tree_gen);
            GridPosition offset = WorldFacade.getBehind(world, BlockPosUtil.offset(origin, random_offset, 0, ins_random_int_place3));
            if (RandomTickHelper.canRandomTick(tree_gen, this.world, this.random, offset)) {
                RandomTickHelper.randomTick(tree_gen, this.world, this.random, offset);
            }
        }

        for (ins_random_int_place = 0; ins_random_int_place < this.clayCount; ++ins_random_int_place) {
            random_offset = RandomUtil.nextInt(this.random, 16) + 8;
            world_height = RandomUtil.nextInt(this.random, 16) + 8;
            FluidPlacer.place(this.waterLakeFeature, this.world, this.random, WorldFacade.getBehind(world, BlockPosUtil.offset(origin, random_offset, 0, world_height)));
        }

        for (ins_random_int_place = 0; ins_random_int_place < this.grassCount; ++ins_random_int_place) {
            random_offset = RandomUtil.nextInt(this.random, 16) + 8;
            world_height = RandomUtil.nextInt(this.random, 16) + 8;
            // The height bound is the getBehind y plus 32; a y of 64 gives bound 96 for the
            // flower's height.
            random_y = BlockPosUtil.getY(WorldFacade.getBehind(world, BlockPosUtil.offset(origin, random_offset, 0, world_height))) + 32;

            // Columns whose bound is not positive are skipped, so the draw below always gets a
            // bound of at least 1.
            if (random_y > 0) {
                int ins_random_int_place4 = RandomUtil.nextInt(this.random, random_y);
                GridPosition random_pos = BlockPosUtil.offset(origin, random_offset, ins_random_int_place4, world_height);
                // The color depends on biome, random and position and decides the block; a color
                // whose block has material AIR places nothing.
                EnumDyeColor enumdyecolor = BlockHelper3.randomColor(your_base_biome, this.random, random_pos);
                ColoredBlock2 block = InventoryHelper.getInventory(DyeColorUtil.blockForColor(enumdyecolor));

                if (MaterialHelper.getMaterial(block) != BlockMaterial.AIR) {
                    // The feature is set to this iteration's block and color before the positional
                    // call, so each big flower uses its own color.
                    SpreadStateHelper.setSourceAndState(this.bigFlowerFeature, block, enumdyecolor);
                    SpreadStateHelper.setSourceAndState(this.bigFlowerFeature, this.world, this.random, random_pos);
                }
            }
        }

        for (ins_random_int_place = 0; ins_random_int_place < this.flowerCount; ++ins_random_int_place) {
            random_offset = RandomUtil.nextInt(this.random, 16) + 8;
            world_height = RandomUtil.nextInt(this.random, 16) + 8;
            // The bound is twice the getBehind y; a y of 64 gives bound 128, and a y of 0 skips
            // the iteration.
            random_y = BlockPosUtil.getY(WorldFacade.getBehind(world, BlockPosUtil.offset(origin, random_offset, 0, world_height))) * 2;
            
            if (random_y > 0) {
                int ins_random_int_place5 = RandomUtil.nextInt(this.random, random_y);
                // The feature is picked from the biome afresh in each iteration.
                FluidPlacer.place(BlockHelper3.randomFeature(your_base_biome, this.random), this.world, this.random, BlockPosUtil.offset(origin, random_offset, ins_random_int_place5, world_height));
            }
        }

        for (ins_random_int_place = 0; ins_random_int_place < this.mushroomCount; ++ins_random_int_place) {
            random_offset = RandomUtil.nextInt(this.random, 16) + 8;
            world_height = RandomUtil.nextInt(this.random, 16) + 8;
            random_y = BlockPosUtil.getY(WorldFacade.getBehind(world, BlockPosUtil.offset(origin, random_offset, 0, world_height))) * 2;
            
            if (random_y > 0) {
                int ins_random_int_place6 = RandomUtil.nextInt(this.random, random_y);
                // A new ScatterFeature is made for each placement and placed through ScatterPlacer
                // rather than FluidPlacer.
                ScatterPlacer.place(new ScatterFeature(), this.world, this.random, BlockPosUtil.offset(origin, random_offset, ins_random_int_place6, world_height));
            }
        }

        for (ins_random_int_place = 0; ins_random_int_place < this.clayFeature; ++ins_random_int_place) {
            random_offset = RandomUtil.nextInt(this.random, 16) + 8;
            world_height = RandomUtil.nextInt(this.random, 16) + 8;
            random_y = BlockPosUtil.getY(WorldFacade.getBehind(world, BlockPosUtil.offset(origin, random_offset, 0, world_height))) * 2;

            if (random_y > 0) {
                int ins_random_int_place7 = RandomUtil.nextInt(this.random, random_y);
                GridPosition topmost_ground = BlockPosUtil.offset(origin, random_offset, ins_random_int_place7, world_height);

                // Walks down one block while the block below is locked, stopping at y 0 or at the
                // first position below that is not locked. Starting at y 70, with 69 and 68 locked
                // and 67 not, the placement lands at 68.
                while (BlockPosUtil.getY(topmost_ground) > 0) {
                    GridPosition below_pos = BlockPosUtil.below(topmost_ground);

                    if (!WorldFacade.isLocked(this.world, below_pos)) {
                        break;
                    }

                    topmost_ground = below_pos;
                }

                FluidPlacer.place(this.melonFeature, this.world, this.random, topmost_ground);
            }
        }

        // Each iteration makes two independent attempts. The first places reedFeature at the
        // getBehind position when a bound-4 draw is 0. The second places cactusFeature at a random
        // height below twice that y when a bound-8 draw is 0.
        for (ins_random_int_place = 0; ins_random_int_place < this.reedCount; ++ins_random_int_place) {
            if (RandomUtil.nextInt(this.random, 4) == 0) {
                world_height = RandomUtil.nextInt(this.random, 16) + 8;
                random_y = RandomUtil.nextInt(this.random, 16) + 8;
                GridPosition pos = WorldFacade.getBehind(world,BlockPosUtil.offset(origin, world_height, 0, random_y));
                FluidPlacer.place(this.reedFeature, this.world, this.random, pos);
            }

            if (RandomUtil.nextInt(this.random, 8) == 0) {
                world_height = RandomUtil.nextInt(this.random, 16) + 8;
                random_y = RandomUtil.nextInt(this.random, 16) + 8;
                int max_y = BlockPosUtil.getY(WorldFacade.getBehind(world, BlockPosUtil.offset(origin, world_height, 0, random_y))) * 2;

                if (max_y > 0) {
                    int random_y2 = RandomUtil.nextInt(this.random, max_y);
                    GridPosition random_pos = BlockPosUtil.offset(origin, world_height, random_y2, random_y);
                    FluidPlacer.place(this.cactusFeature, this.world, this.random, random_pos);
                }
            }
        }

        // One more reed chance and one more cactusFeature chance follow regardless of reedCount,
        // with the same odds, and both land at random heights.
        if (RandomUtil.nextInt(this.random, 4) == 0) {
            world_height = RandomUtil.nextInt(this.random, 16) + 8;
            random_y = RandomUtil.nextInt(this.random, 16) + 8;
            int max_y = BlockPosUtil.getY(WorldFacade.getBehind(world,BlockPosUtil.offset(origin, world_height, 0, random_y))) * 2;

            if (max_y > 0) {
                int random_y2 = RandomUtil.nextInt(this.random, max_y);
                FluidPlacer.place(this.reedFeature, this.world, this.random, BlockPosUtil.offset(origin, world_height, random_y2, random_y));
            }
        }

        if (RandomUtil.nextInt(this.random, 8) == 0) {
            world_height = RandomUtil.nextInt(this.random, 16) + 8;
            random_y = RandomUtil.nextInt(this.random, 16) + 8;
            int max_y = BlockPosUtil.getY(WorldFacade.getBehind(world, BlockPosUtil.offset(origin, world_height, 0, random_y))) * 2;

            if (max_y > 0) {
                int random_y2 = RandomUtil.nextInt(this.random, max_y);
                FluidPlacer.place(this.cactusFeature, this.world, this.random, BlockPosUtil.offset(origin, world_height, random_y2, random_y));
            }
        }

        // Despite the count's name, this loop places lavaLakeFeature.
        for (ins_random_int_place = 0; ins_random_int_place < this.cactusCount; ++ins_random_int_place) {
            world_height = RandomUtil.nextInt(this.random, 16) + 8;
            random_y = RandomUtil.nextInt(this.random, 16) + 8;
            int max_y = BlockPosUtil.getY(WorldFacade.getBehind(world, BlockPosUtil.offset(origin, world_height, 0, random_y))) * 2;

            if (max_y > 0) {
                int random_y2 = RandomUtil.nextInt(this.random, max_y);
                FluidPlacer.place(this.lavaLakeFeature, this.world, this.random, BlockPosUtil.offset(origin, world_height, random_y2, random_y));
            }
        }

        // Ten more lavaLakeFeature attempts run on every chunk, independent of any count field.
        for (ins_random_int_place = 0; ins_random_int_place < 10; ++ins_random_int_place) {
            world_height = RandomUtil.nextInt(this.random, 16) + 8;
            random_y = RandomUtil.nextInt(this.random, 16) + 8;
            int max_y = BlockPosUtil.getY(WorldFacade.getBehind(world, BlockPosUtil.offset(origin, world_height, 0, random_y))) * 2;

            if (max_y > 0) {
                int random_y2 = RandomUtil.nextInt(this.random, max_y);
                FluidPlacer.place(this.lavaLakeFeature, this.world, this.random, BlockPosUtil.offset(origin, world_height, random_y2, random_y));
            }
        }

        // When a bound-32 draw is 0, a new ColumnFeature goes through
        // FeatureGenerationHelper.canPlaceFeature.
        if (RandomUtil.nextInt(this.random, 32) == 0) {
            world_height = RandomUtil.nextInt(this.random, 16) + 8;
            random_y = RandomUtil.nextInt(this.random, 16) + 8;
            int max_y = BlockPosUtil.getY(WorldFacade.getBehind(world, BlockPosUtil.offset(origin, world_height, 0, random_y))) * 2;

            if (max_y > 0) {
                int random_y2 = RandomUtil.nextInt(this.random, max_y);
                FeatureGenerationHelper.canPlaceFeature(new ColumnFeature(), this.world, this.random, BlockPosUtil.offset(origin, world_height, random_y2, random_y));
            }
        }

        for (ins_random_int_place = 0; ins_random_int_place < this.pumpkinCount; ++ins_random_int_place) {
            world_height = RandomUtil.nextInt(this.random, 16) + 8;
            random_y = RandomUtil.nextInt(this.random, 16) + 8;
            int max_y = BlockPosUtil.getY(WorldFacade.getBehind(world, BlockPosUtil.offset(origin, world_height, 0, random_y))) * 2;

            if (max_y > 0) {
                int random_y2 = RandomUtil.nextInt(this.random, max_y);
                FluidPlacer.place(pumpkinFeature, this.world, this.random, BlockPosUtil.offset(origin, world_height, random_y2, random_y));
            }
        }

        // Both liquid loops come last, so turning generateExtras off leaves every earlier
        // placement for the same seed unchanged.
        if (generateExtras) {
            for (ins_random_int_place = 0; ins_random_int_place < 50; ++ins_random_int_place) {
                world_height = RandomUtil.nextInt(this.random, 16) + 8;
                random_y = RandomUtil.nextInt(this.random, 16) + 8;
                // Here max_y is a bound-248 draw plus 8 rather than a terrain height.
                int max_y = RandomUtil.nextInt(this.random, 248) + 8;

                if (max_y > 0) {
                    int random_y2 = RandomUtil.nextInt(this.random, max_y);
                    GridPosition pos = BlockPosUtil.offset(origin, world_height, random_y2, random_y);
                    FeatureBridge.generate(new SurroundedBlockFeature(Blocks.FLOWING_WATER), this.world, this.random, pos);
                }
            }

            for (ins_random_int_place = 0; ins_random_int_place < 20; ++ins_random_int_place) {
                world_height = RandomUtil.nextInt(this.random, 16) + 8;
                random_y = RandomUtil.nextInt(this.random, 16) + 8;
                // Each draw's result, plus 8, bounds the next one. If the outer draw returns 40,
                // the middle bound is 48; if that returns 10, the final height is drawn with bound
                // 18.
                int max_y = RandomUtil.nextInt(this.random, RandomUtil.nextInt(this.random, RandomUtil.nextInt(this.random, 240) + 8) + 8);
                GridPosition pos = BlockPosUtil.offset(origin, world_height, max_y, random_y);
                FeatureBridge.generate(new SurroundedBlockFeature(Blocks.FLOWING_LAVA), this.world, this.random, pos);
            }
        }
    }
    
    /**
     * Message of the exception populate throws when called while already decorating; set once by
     * the static block below.
     */
    private static final String ERROR_MESSAGE;

    // Decodes the stored message.
    static {
        char[] chars = "".toCharArray();

        for (int index = 0; index < chars.length; ++index) {
            int key;

            // The key repeats with period seven over the character index, and each character is
            // XORed with 8 XOR that key.
            switch (index % 7) {
                case 0:
                    key = 52;
                    break;
                case 1:
                    key = 23;
                    break;
                case 2:
                    key = 108;
                    break;
                case 3:
                    key = 71;
                    break;
                case 4:
                    key = 83;
                    break;
                case 5:
                    key = 69;
                    break;
                default:
                    key = 85;
                    break;
            }

            chars[index] = (char) (chars[index] ^ (8 ^ key));
        }

        ERROR_MESSAGE = new String(chars).intern();
    }
}
