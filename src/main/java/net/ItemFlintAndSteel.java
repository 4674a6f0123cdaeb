/*
 * Flint and steel tool with one item per stack and 64 durability. A use targets the block next to
 * the clicked face. When that block is air, it plays the ignite sound and calls canStore with the
 * fire state, and every use that passes the permission check costs one durability.
 */
package net;

public class ItemFlintAndSteel extends BlockBase {
    private static final String igniteSound;

    static {
        char[] chars = "".toCharArray();
        int index = 0;

        // Each character is XOR-ed with a fixed key and one of seven rotating masks
        do {
            int mask;
            switch(index % 7) {
                case 0:
                    mask = 64;
                    break;
                case 1:
                    mask = 87;
                    break;
                case 2:
                    mask = 119;
                    break;
                case 3:
                    mask = 127;
                    break;
                case 4:
                    mask = 108;
                    break;
                case 5:
                    mask = 38;
                    break;
                default:
                    mask = 71;
                    break;
            }
            chars[index] = (char)(chars[index] ^ (121 ^ mask));
            ++index;
        } while(index < chars.length);

        // The decoded text is the sound name played on ignition.
        igniteSound = new String(chars).intern();
    }

    public ItemFlintAndSteel() {
        this.maxStackSize = 1;
        this.setMaxDamage(64);
        this.setCreativeTab(CreativeTab.tools);
    }

    @Override
    public boolean onItemUse(ItemStack stack, PlayerEntity player, World world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        // pos is moved to the neighbour across the clicked face before any check.
        pos = BlockPosUtil.offset(pos, side);
        if(!EntityChecks.canPlace(player, pos, side, stack)) {
            return false;
        }
        else {

            if(BlockFactory.getMaterial(BlockStates.getBlock(WorldAccess.getChunkData(world, pos))) == Material.AIR) {
                // Pitch is 0.8 plus up to 0.4, so it lies between 0.8 and 1.2; volume is 1.
                WorldAccess.playSound(world, BlockPosUtil.getX(pos) + 0.5D, BlockPosUtil.getY(pos) + 0.5D, BlockPosUtil.getZ(pos) + 0.5D, igniteSound, 1.0F, RandomUtil.nextFloat(itemRand) * 0.4F + 0.8F);
                WorldAccess.canStore(world, pos, BlockEntityAccessor.getState(Blocks.fire));
            }

            // Durability is used even when the target was not air, and true is returned.
            BlockUtil2.damageItem(stack, 1, player);
            return true;
        }
    }
}
