/*
 * Handles using a bucket. A ray trace from the player picks a block. An empty bucket
 * (containedBlock is air) picks up a level-0 fluid or lava source and is swapped for a filled
 * item. A filled bucket places its block next to the hit face through tryPlaceLiquid and turns
 * back into an empty bucket. consumeAndReturn decides what the player holds after a pickup, and
 * creative abilities leave the held stack as it is in both modes.
 */
package net;

public class ItemBucket extends BlockBase {
    private Block containedBlock;
    private static final String placeSound;

    static {
        char[] chars = "".toCharArray();
        int index = 0;

        // Each character is XOR-ed with a fixed key and one of seven rotating masks
        do {
            int mask;
            switch(index % 7) {
                case 0:
                    mask = 25;
                    break;
                case 1:
                    mask = 39;
                    break;
                case 2:
                    mask = 40;
                    break;
                case 3:
                    mask = 124;
                    break;
                case 4:
                    mask = 63;
                    break;
                case 5:
                    mask = 20;
                    break;
                default:
                    mask = 10;
                    break;
            }
            chars[index] = (char)(chars[index] ^ (30 ^ mask));
            ++index;
        } while(index < chars.length);

        // The decoded characters become the sound name passed to playSound when water is poured in
        // the nether.
        placeSound = new String(chars).intern();
    }

    /**
     * A containedBlock of Blocks.air makes an empty bucket; any other block is what tryPlaceLiquid
     * places. Stack size is capped at 1.
     */
    public ItemBucket(Block containedBlock) {
        this.maxStackSize = 1;
        this.containedBlock = containedBlock;
        this.setCreativeTab(CreativeTab.misc);
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, PlayerEntity player) {
        boolean empty = this.containedBlock == Blocks.air;
        Collision hit = this.rayTrace(world, player, empty);

        // A miss or a non-block hit falls through to returning the stack unchanged.
        if(hit != null && hit.type == HitType.BLOCK) {
            BlockPos pos = net.HitResultConverter.toBlockPos(hit);

            // If the player may not act at the hit block, nothing changes.
            if(!WorldAccess.canAttach(world, player, pos)) {
                return stack;
            }

            if(empty) {
                // Permission is checked at the block next to the hit face, not at the hit block
                // itself.
                if(!EntityChecks.canPlace(player, BlockPosUtil.offset(pos, hit.face), hit.face, stack)) {
                    return stack;
                }

                BlockState state = WorldAccess.getChunkData(world, pos);
                Material material = BlockFactory.getMaterial(BlockStates.getBlock(state));

                // Only a LEVEL of 0 is picked up; a value above 0 matches neither branch and the
                // stack comes back unchanged.
                if(material == Material.fluidMaterial && (Integer) BlockStates.getValue(state, FluidProperties.LEVEL) == 0) {
                    WorldAccess.isEmpty(world, pos);
                    EntityChecks.addStat(player, ParticleTypes.itemUseStats[BlockBase.getIdFromItem(this)]);
                    return this.consumeAndReturn(stack, player, Items.waterBucket);
                }

                if(material == Material.lavaMaterial && (Integer) BlockStates.getValue(state, FluidProperties.LEVEL) == 0) {
                    WorldAccess.isEmpty(world, pos);
                    EntityChecks.addStat(player, ParticleTypes.itemUseStats[BlockBase.getIdFromItem(this)]);
                    return this.consumeAndReturn(stack, player, Items.lavaBucket);
                }
            }
            else {
                if(this.containedBlock == Blocks.air) {
                    return new ItemStack(Items.bucket);
                }

                // Liquid goes into the neighbour across the hit face, e.g. hitting the top of a
                // block at y 64 places at y 65.
                BlockPos placePos = BlockPosUtil.offset(pos, hit.face);
                if(!EntityChecks.canPlace(player, placePos, hit.face, stack)) {
                    return stack;
                }

                // In creative the liquid is still placed, but the filled bucket is kept and no
                // stat is added; a false result from tryPlaceLiquid also keeps it.
                if(this.tryPlaceLiquid(world, placePos) && !ItemUtil.isCreative(player.abilities)) {
                    EntityChecks.addStat(player, ParticleTypes.itemUseStats[BlockBase.getIdFromItem(this)]);
                    return new ItemStack(Items.bucket);
                }
            }
        }

        return stack;
    }

    /**
     * Takes one bucket from the stack for a pickup. Example: holding 1, stackSize drops to 0 and a
     * new filled stack replaces it. Holding 3, stackSize becomes 2, the rest stay in hand, and a
     * filled item is added to the inventory when containsItem reports none there.
     */
    private ItemStack consumeAndReturn(ItemStack stack, PlayerEntity player, BlockBase filledItem) {
        if(ItemUtil.isCreative(player.abilities)) {
            return stack;
        }
        else if(--stack.stackSize <= 0) {
            return new ItemStack(filledItem);
        }
        else {
            if(!ContainerHelper.containsItem(player.inventory, new ItemStack(filledItem))) {
                EntityChecks.addItem(player, new ItemStack(filledItem, 1, 0), false);
            }

            return stack;
        }
    }

    /**
     * Returns true when the bucket counts as emptied, including the nether water case where
     * nothing is placed. Returns false for an empty bucket, or for a solid target that isLocked
     * rejects.
     */
    public boolean tryPlaceLiquid(World world, BlockPos pos) {
        if(this.containedBlock == Blocks.air) {
            return false;
        }
        Material material = BlockFactory.getMaterial(BlockStates.getBlock(WorldAccess.getChunkData(world, pos)));
        boolean notSolid = !BlockUtil.isSolid(material);

        // Placement goes ahead if the target is not solid or isLocked accepts it.
        if(!WorldAccess.isLocked(world, pos) && !notSolid) {
            return false;
        }
        if(DimensionHelper.isNether(world.dimension) && this.containedBlock == Blocks.water) {
            int x = BlockPosUtil.getX(pos);
            int y = BlockPosUtil.getY(pos);
            int z = BlockPosUtil.getZ(pos);
            // The sound plays at the block centre. Its pitch is 2.6 plus 0.8 times the difference
            // of two random floats, so it lies between 1.8 and 3.4.
            WorldAccess.playSound(world, (double)((float)x + 0.5F), (double)((float)y + 0.5F), (double)((float)z + 0.5F), placeSound, 0.5F, 2.6F + (RandomUtil.nextFloat(world.random) - RandomUtil.nextFloat(world.random)) * 0.8F);

            // Eight smoke particles spawn at random offsets inside the block, with zero motion.
            for(int i = 0; i < 8; ++i) {
                WorldAccess.spawnRegion(world, ParticleType.SMOKE_LARGE, (double)x + MathRandom.random(), (double)y + MathRandom.random(), (double)z + MathRandom.random(), 0.0D, 0.0D, 0.0D, new int[0]);
            }
        }
        else {
            // setActive runs only on the server and only for a non-solid, non-opaque target,
            // before the new state overwrites it.
            if(!world.isClient && notSolid && !BlockUtil.isOpaque(material)) {
                WorldAccess.setActive(world, pos, true);
            }
            WorldAccess.tryPlace(world, pos, BlockFactory.getDefaultState(this.containedBlock), 3);
        }

        return true;
    }
}
