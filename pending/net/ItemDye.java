/*
 * Dye item whose metadata selects a DyeColor. White acts on growable blocks through growSapling,
 * brown plants cocoa on the side of a jungle log, and any colour can recolour an unsheared sheep.
 * Metadata 0 to 15 are the subtypes listed for the creative tab, and getUnlocalizedName appends
 * the colour's name to the base name.
 */
package net;

import java.util.List;

public class ItemDye extends BlockBase {
    public static final int[] EMPTY_INTS = new int[0];

    public ItemDye() {
        this.setHasSubtypes(true);
        this.setMaxDamage(0);
        this.setCreativeTab(CreativeTab.materials);
    }

    @Override
    public String getUnlocalizedName(ItemStack stack) {
        int metadata = BlockUtil2.getMetadata(stack);
        return super.getUnlocalizedName() + "." + ConstantAccess.fromCode(metadata).getName();
    }

    @Override
    public boolean onItemUse(ItemStack stack, PlayerEntity player, World world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        // Permission is checked at the neighbour across the clicked side before any colour logic.
        if(!EntityChecks.canPlace(player, BlockPosUtil.offset(pos, side), side, stack)) {
            return false;
        }
        else {
            DyeColor color = ConstantAccess.fromCode(BlockUtil2.getMetadata(stack));
            BlockState state;
            if(color == DyeColor.WHITE) {
                // If growSapling fails, the white branch falls through to return false.
                if(growSapling(stack, world, pos)) {
                    if(!world.isClient) {
                        // updateEntry runs only on the server, and only after growth succeeded.
                        WorldAccess.updateEntry(world, 2005, pos, 0);
                    }
                    return true;
                }
            }
            else if(color == DyeColor.BROWN) {
                state = WorldAccess.getChunkData(world, pos);

                if(BlockStates.getBlock(state) == Blocks.log && BlockStates.getValue(state, LeavesBlock.TREE_TYPE) == TreeType.JUNGLE) {
                    // Cocoa goes only on the four horizontal sides; clicking the top or bottom
                    // returns false.
                    if(side != Direction.DOWN && side != Direction.UP) {
                        pos = BlockPosUtil.offset(pos, side);

                        // pos now points at the neighbour. Cocoa is placed there only when
                        // isLocked accepts it, yet true is returned either way.
                        if(WorldAccess.isLocked(world, pos)) {
                            WorldAccess.tryPlace(world, pos, BlockFactory.getPlacementState(Blocks.cocoa, world, pos, side, hitX, hitY, hitZ, 0, player), 2);
                            // Creative players keep the dye.
                            if(!ItemUtil.isCreative(player.abilities)) {
                                --stack.stackSize;
                            }
                        }
			return true;
                    }
                    return false;
                }
            }
            return false;
        }
    }

    /**
     * Applies growth to the block at pos if it is a BlockBehavior and placeWithFlag accepts it. On
     * both sides that returns true, but only the server rolls canPlace, runs generateRandom on
     * success and takes one item from the stack, with no creative check.
     */
    public static boolean growSapling(ItemStack stack, World world, BlockPos pos) {
        BlockState2 state = WorldAccess.getChunkData(world, pos);
        if(BlockStates.getBlock(state) instanceof BlockBehavior) {
            BlockBehavior behavior = (BlockBehavior)BlockStates.getBlock(state);

            if(FeatureDelegate.placeWithFlag(behavior, world, pos, state, world.isClient)) {
                if(!world.isClient) {
                    if(FeatureDelegate.canPlace(behavior, world, world.random, pos, state)) {
                        FeatureDelegate.generateRandom(behavior, world, world.random, pos, state);
                    }

                    --stack.stackSize;
                }
                return true;
            }
        }
        return false;
    }

    public static void spawnBoneMealParticles(World world, BlockPos pos, int amount) {
        // An amount of 0 means the default of 15 particles; a negative amount spawns none.
        if(amount == 0) {
            amount = 15;
        }

        Block block = BlockStates.getBlock(WorldAccess.getChunkData(world, pos));

        // Nothing spawns for an air block.
        if(BlockFactory.getMaterial(block) != Material.AIR) {
            BlockFactory.updateAccess(block, (BlockAccess)world, pos);

            for(int i = 0; i < amount; ++i) {
                // Each particle gets small Gaussian motion, 0.02 per standard deviation on each
                // axis.
                double motionX = RandomUtil.nextGaussian(itemRand) * 0.02D;
                double motionY = RandomUtil.nextGaussian(itemRand) * 0.02D;
                double motionZ = RandomUtil.nextGaussian(itemRand) * 0.02D;
                // x and z spread over the full block, while y is scaled by getMaxY, so a block
                // with max Y of 0.5 keeps particles in its lower half.
                WorldAccess.spawnRegion(world, ParticleType.VILLAGER_HAPPY, BlockPosUtil.getX(pos) + RandomUtil.nextFloat(itemRand), BlockPosUtil.getY(pos) + RandomUtil.nextFloat(itemRand) * BlockFactory.getMaxY(block), BlockPosUtil.getZ(pos) + RandomUtil.nextFloat(itemRand), motionX, motionY, motionZ, new int[0]);
            }

        }
    }

    @Override
    public boolean interactWithEntity(ItemStack stack, PlayerEntity player, LivingCreature target) {
        // Any sheep returns true, even when it is sheared or already has the colour and nothing is
        // consumed; other targets return false.
        if(target instanceof Sheep) {
            Sheep sheep = (Sheep)target;
            DyeColor color = ConstantAccess.fromCode(BlockUtil2.getMetadata(stack));

            if(!SheepUtil.isSheared(sheep) && SheepUtil.getColor(sheep) != color) {
                SheepUtil.setColor(sheep, color);
                // One dye is used per recolour, in creative too.
                --stack.stackSize;
            }

            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void getSubItems(BlockBase item, CreativeTab tab, List<ItemStack> items) {
        // Adds one stack of size 1 for each metadata 0 through 15.
        for(int meta = 0; meta < 16; ++meta) {
            ListUtil.add(items, new ItemStack(item, 1, meta));
        }
    }
}
