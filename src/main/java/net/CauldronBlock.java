/*
 * A cauldron block whose state holds a water level from 0 to 3 in LEVEL. Player clicks with water
 * buckets, glass bottles, dyed leather armour or bucket items, and burning entities falling in,
 * raise or lower that level, and each of these changes goes through setLevel. Collision is built
 * as a floor plus four thin walls, and afterwards the block's bounds are put back to a full cube.
 * A 1 in 20 roll in onBlockExplosion can add one level. The level also serves directly as the
 * metadata and as the value of getBlockBrightness.
 */
package net;

import java.util.List;
import java.util.Random;

public class CauldronBlock extends Block {

    /**
     * Integer property for the water level, created in the static block below and shared by every
     * state of this block.
     */
    public static final IntegerProperty LEVEL;

    static {
        char[] chars = "".toCharArray();
        int index = 0;
        // each character is XORed with the seed 23 and a key that repeats every 7 characters
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 56;
                    break;
                case 1:
                    key = 68;
                    break;
                case 2:
                    key = 60;
                    break;
                case 3:
                    key = 99;
                    break;
                case 4:
                    key = 120;
                    break;
                case 5:
                    key = 81;
                    break;
                default:
                    key = 109;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (23 ^ key));
            index++;
        } while (index < chars.length);
        // The property accepts only 0 to 3 inclusive, which is the same range setLevel clamps to.
        LEVEL = IntegerProperties.create(new String(chars).intern(), 0, 3);
    }

    public CauldronBlock() {
        super(BlockMaterial.stoneMaterial, Item.stoneColor);
        // New cauldrons start empty, at level 0.
        this.setDefaultState(BlockStateUtil3.with(StateContainerUtil.getBaseState(this.stateContainer), LEVEL, IntegerUtils.boxInt(0)));
    }

    @Override
    public void addCollisionBoxes(World worldIn, GridPosition pos, BlockState2 state, BoundingBox3 mask, List<BoundingBox3> list, Entity4 collidingEntity) {
        // Wall thickness: 0.125 is 2/16 of a block.
        float f = 0.125F;
        // Each setBlockBounds call must come before its super call, because super adds one box
        // built from the current bounds; this first box is the floor, 5/16 high.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.3125F, 1.0F);
        super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
        // Wall on the low-x side, from x 0 to 0.125.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, f, 1.0F, 1.0F);
        super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
        // Wall on the low-z side.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, f);
        super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
        // Wall on the high-x side, from x 0.875 to 1.
        this.setBlockBounds(1.0F - f, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
        // Wall on the high-z side, from z 0.875 to 1.
        this.setBlockBounds(0.0F, 0.0F, 1.0F - f, 1.0F, 1.0F, 1.0F);
        super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
        // Puts the bounds back to a full cube; without this, the last wall's bounds would stay as
        // the block's bounds.
        this.onBlockLoaded();
    }

    @Override
    public void onBlockLoaded()
    {
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public boolean isFullBlock()
    {
        return false;
    }

    @Override
    public void onFallenUpon(World worldIn, GridPosition pos, BlockState2 state, Entity4 entity) {
        // Reads the current level from the state that was passed in.
        int i = IntegerUtils.unboxInt((Integer) BlockStateUtil3.get(state, LEVEL));
        // Water surface height is the block's y plus (6 + 3 * level) / 16; for example, level 2 at
        // y = 64 gives 64 + 12/16 = 64.75.
        float f = BlockPosUtil.getY(pos) + (6.0F + (float)(3 * i)) / 16.0F;

        // Acts only on the server, only for a burning entity, only when there is water, and only
        // when the entity's lowest point is at or below the surface; it then puts out the fire and
        // uses up one level.
        if (!worldIn.isRemote && EntityUtil.isBurning(entity) && i > 0 && EntityUtil.getBoundingBox(entity).minY <= f) {
            EntityUtil.extinguish(entity);
            this.setLevel(worldIn, pos, state, i - 1);
        }
    }

    @Override
    public boolean onBlockActivated(World worldIn, GridPosition pos, BlockState2 state, PlayerEntity playerIn, Direction side, float hitX, float hitY, float hitZ) {
        // The client returns true without changing anything, and the server does all the work
        // below.
        if (worldIn.isRemote) {
            return true;
        } else {
            ItemStack itemstack = ContainerHelper8.getCursorItem(playerIn.inventory);

            // An empty hand still counts as handled and returns true.
            if (itemstack == null) {
                return true;
            } else {
                int i = IntegerUtils.unboxInt((Integer) BlockStateUtil3.get(state, LEVEL));
                BlockBase item = ItemStackUtil.getItem(itemstack);

                // A water bucket fills the cauldron to 3 only when it is below 3, but the method
                // returns true even when it is already full.
                if (item == Items.waterBucket) {
                    if (i < 3) {
                        // The held bucket is swapped for an empty one only when
                        // FlagAccessor.isLocked reports false for the player's abilities.
                        if (!FlagAccessor.isLocked(playerIn.abilities)) {
                            ContainerHelper8.setSlot(playerIn.inventory, playerIn.inventory.selectedSlot, new ItemStack(Items.bucket));
                        }

                        MovementChecker.trigger(playerIn, ParticleTypes.cauldronFilled);
                        this.setLevel(worldIn, pos, state, 3);
                    }

                    return true;
                } else {
                    // A glass bottle needs at least one level; the level is lowered even when the
                    // abilities flag is set, but the item changes happen only when it is not.
                    if (item == Items.glassBottle) {
                        if (i > 0) {
                            if (!FlagAccessor.isLocked(playerIn.abilities)) {
                                ItemStack itemstack1 = new ItemStack(Items.potion, 1, 0);

                                // If containsItem returns false, the potion is dropped as an item
                                // entity 1.5 blocks above the block's centre; otherwise a
                                // ServerPlayer's container is synced.
                                if (!ContainerHelper8.containsItem(playerIn.inventory, itemstack1)) {
                                    WorldFacade.addAll(worldIn, new ItemEntity(worldIn, (double)BlockPosUtil.getX(pos) + 0.5D, (double)BlockPosUtil.getY(pos) + 1.5D, (double)BlockPosUtil.getZ(pos) + 0.5D, itemstack1));
                                } else if (playerIn instanceof ServerPlayer) {
                                    EntityBridge.syncContainer((ServerPlayer)playerIn, playerIn.inventoryContainer);
                                }

                                MovementChecker.trigger(playerIn, ParticleTypes.cauldronUsed);
                                --itemstack.stackSize;

                                // When the bottle stack reaches 0, the selected slot is cleared to
                                // null.
                                if (itemstack.stackSize <= 0) {
                                    ContainerHelper8.setSlot(playerIn.inventory, playerIn.inventory.selectedSlot, null);
                                }
                            }

                            this.setLevel(worldIn, pos, state, i - 1);
                        }

                        return true;
                    } else {
                        // Only leather armour that has a colour is handled here; removing the
                        // colour costs one level.
                        if (i > 0 && item instanceof ArmorItem) {
                            ArmorItem itemarmor = (ArmorItem)item;

                            if (DyeableArmor.getMaterial(itemarmor) == NbtTag.LEATHER && DyeableArmor.hasColor(itemarmor, itemstack)) {
                                DyeableArmor.removeColor(itemarmor, itemstack);
                                this.setLevel(worldIn, pos, state, i - 1);
                                MovementChecker.trigger(playerIn, ParticleTypes.armorCleaned);
                                return true;
                            }
                        }

                        // A bucket item with at least one layer works on a single-item copy, which
                        // loses one layer.
                        if (i > 0 && item instanceof BucketItem && WaterBucket.countLayers(itemstack) > 0) {
                            ItemStack itemstack2 = ItemStackUtil.copy(itemstack);
                            itemstack2.stackSize = 1;
                            WaterBucket.removeLayer(itemstack2);

                            // A lone item held by a player whose abilities flag is not set is
                            // swapped in place; in every other case the copy is given or dropped,
                            // and the held stack shrinks only when the flag is not set.
                            if (itemstack.stackSize <= 1 && !FlagAccessor.isLocked(playerIn.abilities)) {
                                ContainerHelper8.setSlot(playerIn.inventory, playerIn.inventory.selectedSlot, itemstack2);
                            } else {
                                if (!ContainerHelper8.containsItem(playerIn.inventory, itemstack2)) {
                                    WorldFacade.addAll(worldIn, new ItemEntity(worldIn, (double)BlockPosUtil.getX(pos) + 0.5D, (double)BlockPosUtil.getY(pos) + 1.5D, (double)BlockPosUtil.getZ(pos) + 0.5D, itemstack2));
                                } else if (playerIn instanceof ServerPlayer) {
                                    EntityBridge.syncContainer((ServerPlayer)playerIn, playerIn.inventoryContainer);
                                }

                                MovementChecker.trigger(playerIn, ParticleTypes.bannerCleaned);

                                if (!FlagAccessor.isLocked(playerIn.abilities)) {
                                    --itemstack.stackSize;
                                }
                            }

                            // The level drops only when the abilities flag is not set.
                            if (!FlagAccessor.isLocked(playerIn.abilities)) {
                                this.setLevel(worldIn, pos, state, i - 1);
                            }

                            return true;
                        } else {
                            // Any other item is reported as not handled.
                            return false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Out-of-range values are clamped, so -1 is stored as 0 and 5 is stored as 3; update flag 2 is
     * passed to tryPlace, and swapItem is called afterwards.
     */
    public void setLevel(World worldIn, GridPosition pos, BlockState2 state, int level) {
        WorldFacade.tryPlace(worldIn, pos, BlockStateUtil3.with(state, LEVEL, IntegerUtils.boxInt(MathHelper3.clamp(level, 0, 3))), 2);
        WorldFacade.swapItem(worldIn, pos, this);
    }

    @Override
    public void onBlockExplosion(World worldIn, GridPosition pos)
    {
        // nextInt(20) == 1 gives a 1 in 20 chance on each call.
        if (RandomUtil.nextInt(worldIn.random, 20) == 1)
        {
            BlockState2 iblockstate = WorldFacade.getChunkData(worldIn, pos);

            // The check against 3 keeps cycle from being applied when the cauldron is full.
            if (IntegerUtils.unboxInt((Integer) BlockStateUtil3.get(iblockstate, LEVEL)) < 3)
            {
                WorldFacade.tryPlace(worldIn, pos, BlockStateUtil3.cycle(iblockstate, LEVEL), 2);
            }
        }
    }

    @Override
    public BlockBase getItemDropped(BlockState2 blockState, Random random, int zero) {
        // The drop and the pick item are both Items.cauldron, whatever the level.
        return Items.cauldron;
    }

    @Override
    public BlockBase getPickBlock(World world, GridPosition pos) {
        return Items.cauldron;
    }

    @Override
    public boolean isFlammable() {
        return true;
    }

    @Override
    public int getBlockBrightness(World world, GridPosition pos)
    {
        // Reads the level from the world's state at pos, giving a value from 0 to 3.
        return IntegerUtils.unboxInt((Integer) BlockStateUtil3.get(WorldFacade.getChunkData(world, pos), LEVEL));
    }

    @Override
    public BlockState2 getStateFromMeta(int meta)
    {
        // Meta is used directly as the level, so getMetaFromState is its inverse for the values 0
        // to 3.
        return BlockStateUtil3.with(this.getDefaultState(), LEVEL, IntegerUtils.boxInt(meta));
    }

    @Override
    public int getMetaFromState(BlockState2 state)
    {
        return IntegerUtils.unboxInt((Integer) BlockStateUtil3.get(state, LEVEL));
    }

    @Override
    protected BlockStateContainer createStateContainer()
    {
        // LEVEL is the only property in this block's state container.
        return new BlockStateContainer(this, LEVEL);
    }
}
