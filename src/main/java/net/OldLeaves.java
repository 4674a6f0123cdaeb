/*
 * Leaves block for tree variants with section indexes 0 to 3, the only ones the inline filter on
 * VARIANT admits. Its meta layout matches NewLeaves, except that bits 0-1 store the section index
 * directly with no offset. Bit 4 is set when the leaves are not decayable, and bit 8 is set when
 * decay checking is on. Drops, damage values, the creative list and shear harvests all use the
 * same unshifted index. OAK leaves may drop an apple, and JUNGLE leaves use a fixed drop chance of
 * 40. For SPRUCE and BIRCH, flammability and light value come from ValueFacade instead of the
 * parent.
 */
package net;

import java.util.List;

public class OldLeaves extends LeavesBlock2 {
    public static final EnumNameIndex<TreeType> VARIANT;

    static {
        // Decodes the encrypted string constant in place
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 108;
                    break;
                case 1:
                    mask = 65;
                    break;
                case 2:
                    mask = 114;
                    break;
                case 3:
                    mask = 45;
                    break;
                case 4:
                    mask = 52;
                    break;
                case 5:
                    mask = 30;
                    break;
                default:
                    mask = 52;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (88 ^ mask));
            index++;
        } while (index < chars.length);
        // The lambda keeps only variants whose section index is below 4, so the two variant bits
        // of meta can hold every allowed value.
        VARIANT = IkFactory.createFiltered(new String(chars).intern(), TreeType.class, type -> SlotAccessors.getSectionIndex((TreeType) type) < 4);
    }

    public OldLeaves() {
        // The default is OAK, decayable, with decay checking on, which getMetaFromState encodes as
        // 8 plus OAK's index.
        this.setDefaultState(BlockStates.withProperty(BlockStates.withProperty(BlockStates.withProperty(BlockStateBuilder.getPrimary(this.stateContainer), VARIANT, TreeType.OAK), CHECK_DECAY, Boolean.TRUE), DECAYABLE, Boolean.TRUE));
    }

    @Override
    public int getFlammability(BlockState state) {
        // States of other blocks go straight to the parent, so only this block's own variants get
        // the per-type values.
        if (BlockStates.getBlock(state) != this) {
            return super.getFlammability(state);
        } else {
            TreeType type = (TreeType) BlockStates.getValue(state, VARIANT);
            // SPRUCE and BIRCH take their values from ValueFacade; every other variant keeps the
            // inherited flammability.
            return type == TreeType.SPRUCE ? ValueFacade.getSize() : (type == TreeType.BIRCH ? ValueFacade.getIndex() : super.getFlammability(state));
        }
    }

    @Override
    public int getLightValue(WorldView world, GridPosition pos, int light) {
        // The state is read from the world because only a position is passed in, and it is then
        // checked to still belong to this block.
        BlockState state = BlockAccessHelper.getBlockState(world, pos);

        if (BlockStates.getBlock(state) != this) {
            return super.getLightValue(world, pos, light);
        } else {
            TreeType type = (TreeType) BlockStates.getValue(state, VARIANT);
            // Same per-variant split as getFlammability; other variants fall back to the parent
            // with the passed light value.
            return type == TreeType.SPRUCE ? ValueFacade.getSize() : (type == TreeType.BIRCH ? ValueFacade.getIndex() : super.getLightValue(world, pos, light));
        }
    }

    @Override
    protected void afterDrop(World world, GridPosition pos, BlockState state, int chance) {
        // Only OAK can drop an apple, and only when RandomUtil.nextInt bounded by chance yields 0.
        if (BlockStates.getValue(state, VARIANT) == TreeType.OAK && RandomUtil.nextInt(world.random, chance) == 0) {
            spawnItemEntity(world, pos, new ItemStack(Items.APPLE, 1, 0));
        }
    }

    @Override
    protected int getDropChance(BlockState state) {
        // JUNGLE uses 40; all other variants keep the parent's chance.
        return BlockStates.getValue(state, VARIANT) == TreeType.JUNGLE ? 40 : super.getDropChance(state);
    }

    @Override
    public void getSubBlocks(BlockBase block, CreativeTabs tab, List<ItemStack> list) {
        // One stack per allowed variant, each with damage equal to its section index, the same
        // value that damageDropped and createDropStack produce.
        ListUtil.add(list, new ItemStack(block, 1, SlotAccessors.getSectionIndex(TreeType.OAK)));
        ListUtil.add(list, new ItemStack(block, 1, SlotAccessors.getSectionIndex(TreeType.SPRUCE)));
        ListUtil.add(list, new ItemStack(block, 1, SlotAccessors.getSectionIndex(TreeType.BIRCH)));
        ListUtil.add(list, new ItemStack(block, 1, SlotAccessors.getSectionIndex(TreeType.JUNGLE)));
    }

    @Override
    protected ItemStack createDropStack(BlockState2 state) {
        return new ItemStack(ItemUtil.getItemFromBlock(this), 1, SlotAccessors.getSectionIndex((TreeType) BlockStates.getValue(state, VARIANT)));
    }

    @Override
    public BlockState2 getStateFromMeta(int meta) {
        // Same bit layout as getMetaFromState. For example, meta 6 gives variant bits 2 and sets
        // bit 4, so those leaves are neither decayable nor checking decay.
        return BlockStates.withProperty(BlockStates.withProperty(BlockStates.withProperty(this.getDefaultState(), VARIANT, this.getLeafVariant(meta)), DECAYABLE, BooleanConverter.box((meta & 4) == 0)), CHECK_DECAY, BooleanConverter.box((meta & 8) > 0));
    }

    @Override
    public int getMetaFromState(BlockState2 state) {
        int base = 0;
        // The index is used as-is; the filter on VARIANT keeps it below 4, so it does not reach
        // bits 4 or 8.
        int meta = base | SlotAccessors.getSectionIndex((TreeType) BlockStates.getValue(state, VARIANT));

        if (!BooleanConverter.unbox((Boolean) BlockStates.getValue(state, DECAYABLE))) {
            meta |= 4;
        }

        if (BooleanConverter.unbox((Boolean) BlockStates.getValue(state, CHECK_DECAY))) {
            meta |= 8;
        }

        return meta;
    }

    @Override
    public TreeType getLeafVariant(int meta) {
        // Keeps only bits 0 and 1 and maps them directly to section indexes 0 to 3; for example,
        // meta 11 gives index 3.
        return SlotAccessors.fromIndex((meta & 3) % 4);
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer(this, VARIANT, CHECK_DECAY, DECAYABLE);
    }

    @Override
    public int damageDropped(BlockState2 state) {
        // Dropped item damage is the unshifted section index, matching the meta encoding and the
        // creative list.
        return SlotAccessors.getSectionIndex((TreeType) BlockStates.getValue(state, VARIANT));
    }

    @Override
    public void harvestBlock(World world, PlayerEntity player, GridPosition pos, BlockState2 state, TileEntity te) {
        // Client-side calls and any harvest without shears take the parent's normal harvest path.
        if (world.isClient || EntityChecks.getHeldItem(player) == null || BlockUtil2.getItem(EntityChecks.getHeldItem(player)) != Items.SHEARS) {
            super.harvestBlock(world, player, pos, state, te);
        } else {
            // With shears, a block stat is recorded and the leaf block itself drops, with its
            // section index as damage.
            EntityChecks.addStat(player, ParticleTypes.BLOCK_STATS[Block3.getId(this)]);
            spawnItemEntity(world, pos, new ItemStack(ItemUtil.getItemFromBlock(this), 1, SlotAccessors.getSectionIndex((TreeType) BlockStates.getValue(state, VARIANT))));
        }
    }
}
