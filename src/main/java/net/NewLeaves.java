/*
 * Leaves block for the tree variants whose section index starts at 4, packing the variant and two
 * decay flags into a four-bit meta. The low two bits hold the section index minus 4. Bit 4 is set
 * when the leaves are not decayable, and bit 8 is set when decay checking is on. getStateFromMeta
 * and getMetaFromState mirror each other. Drop stacks and shear harvests use the same offset index
 * as item damage, and DARK_OAK leaves may drop an apple.
 */
package net;

import java.util.List;

public class NewLeaves extends LeavesBlock2 {
    public static final EnumNameIndex<TreeType> VARIANT;

    static {
        // Decodes the encrypted string constant in place
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 21;
                    break;
                case 1:
                    mask = 112;
                    break;
                case 2:
                    mask = 56;
                    break;
                case 3:
                    mask = 32;
                    break;
                case 4:
                    mask = 27;
                    break;
                case 5:
                    mask = 49;
                    break;
                default:
                    mask = 70;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (21 ^ mask));
            index++;
        } while (index < chars.length);
        // Built over TreeType but filtered by HighTierPredicate, so only the variants it accepts
        // are valid values for this block.
        VARIANT = IkFactory.createFiltered(new String(chars).intern(), TreeType.class, new HighTierPredicate());
    }

    public NewLeaves() {
        // The default is ACACIA with both CHECK_DECAY and DECAYABLE true, which getMetaFromState
        // encodes as 8 plus ACACIA's offset index.
        this.setDefaultState(BlockStates.withProperty(BlockStates.withProperty(BlockStates.withProperty(BlockStateBuilder.getPrimary(this.stateContainer), VARIANT, TreeType.ACACIA), CHECK_DECAY, Boolean.TRUE), DECAYABLE, Boolean.TRUE));
    }

    @Override
    protected void afterDrop(World world, GridPosition pos, BlockState state, int chance) {
        // Apple drops here depend on DARK_OAK, whereas OldLeaves uses OAK; the caller supplies
        // chance as the bound of the RandomUtil.nextInt draw that must come out 0.
        if (BlockStates.getValue(state, VARIANT) == TreeType.DARK_OAK && RandomUtil.nextInt(world.random, chance) == 0) {
            this.spawnItemEntity(world, pos, new ItemStack(Items.APPLE, 1, 0));
        }
    }

    @Override
    public int getDamageValue(BlockState state) {
        // Returns the raw section index, without the minus-4 offset used by createDropStack and
        // the meta encoding.
        return SlotAccessors.getSectionIndex((TreeType) BlockStates.getValue(state, VARIANT));
    }

    @Override
    public int getLightOpacity(World world, BlockPos pos) {
        BlockState state = WorldAccess.getChunkData(world, pos);
        return BlockStates.getBlock(state).getMetaFromState(state) & 3;
    }

    @Override
    public void getSubBlocks(BlockBase block, CreativeTabs tab, List<ItemStack> list) {
        // Lists damage 0 and 1, which getLeafVariant would map to section indexes 4 and 5.
        ListUtil.add(list, new ItemStack(block, 1, 0));
        ListUtil.add(list, new ItemStack(block, 1, 1));
    }

    @Override
    protected ItemStack createDropStack(BlockState2 state) {
        // Damage is the section index minus 4; for example, index 5 gives damage 1.
        return new ItemStack(ItemUtil.getItemFromBlock(this), 1, SlotAccessors.getSectionIndex((TreeType) BlockStates.getValue(state, VARIANT)) - 4);
    }

    @Override
    public BlockState2 getStateFromMeta(int meta) {
        // Bits 0-1 pick the variant through getLeafVariant, a clear bit 4 means decayable, and a
        // set bit 8 means decay checking. Example: meta 9 gives variant bits 1, decayable,
        // checking decay.
        return BlockStates.withProperty(BlockStates.withProperty(BlockStates.withProperty(this.getDefaultState(), VARIANT, this.getLeafVariant(meta)), DECAYABLE, BooleanConverter.box((meta & 4) == 0)), CHECK_DECAY, BooleanConverter.box((meta & 8) > 0));
    }

    @Override
    public int getMetaFromState(BlockState2 state) {
        int base = 0;
        // Subtraction binds tighter than |, so this is 0 | (index - 4); a result above 3 would
        // overlap the flag bits.
        int meta = base | SlotAccessors.getSectionIndex((TreeType) BlockStates.getValue(state, VARIANT)) - 4;

        if (!BooleanConverter.unbox((Boolean) BlockStates.getValue(state, DECAYABLE))) {
            // The bit is inverted: it marks leaves that are not decayable, so the decayable
            // default leaves it clear.
            meta |= 4;
        }

        if (BooleanConverter.unbox((Boolean) BlockStates.getValue(state, CHECK_DECAY))) {
            meta |= 8;
        }

        return meta;
    }

    @Override
    public TreeType getLeafVariant(int meta) {
        // Masks to the two variant bits and shifts them into section indexes 4 to 7; for example,
        // meta 13 gives bits 1 and index 5.
        return SlotAccessors.fromIndex((meta & 3) + 4);
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        // Registers the three properties that the meta mapping reads and writes.
        return new BlockStateContainer(this, VARIANT, CHECK_DECAY, DECAYABLE);
    }

    @Override
    public void harvestBlock(World world, PlayerEntity player, BlockPos pos, BlockState state, BlockEntity te) {
        // On the client, with an empty hand, or with any item other than shears, harvesting falls
        // back to the parent.
        if (world.isClient || EntityChecks.getHeldItem(player) == null || BlockUtil2.getItem(EntityChecks.getHeldItem(player)) != Items.SHEARS) {
            super.harvestBlock(world, player, pos, state, te);
        } else {
            // Shears record the block stat indexed by this block's id and drop the leaf block
            // itself, with the same offset damage as createDropStack.
            EntityChecks.addStat(player, ParticleTypes.BLOCK_STATS[Block3.getId(this)]);
            this.spawnItemEntity(world, pos, new ItemStack(ItemUtil.getItemFromBlock(this), 1, SlotAccessors.getSectionIndex((TreeType) BlockStates.getValue(state, VARIANT)) - 4));
        }
    }
}
