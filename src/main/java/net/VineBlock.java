/*
 * Implements a thin block that hangs on one horizontal side of its cell, recorded in the FACING
 * property. onBlockPlacedBy reads FACING and resizes the block's bounds to a 0.125-thick slab on
 * that side, and both bounding-box getters call it first so the inherited box matches the current
 * state. Placement and neighbour updates rely on canAttachTo, which asks whether the block beyond
 * the chosen side is suffocating. When a neighbour change leaves no support, the block drops.
 * FACING converts to and from metadata, with vertical directions replaced by NORTH.
 */
package net;

import java.util.Iterator;

public class VineBlock extends Block {
   /**
    * Holds only horizontal directions, as passed to DirectionPropertyFactory; NORTH is the
    * default.
    */
   public static final PropertyDirection FACING;

   static {
      // the property name is stored XOR-encoded and decoded once at class load
      char[] chars = "".toCharArray();
      int index = 0;
      do {
         int key;
         switch (index % 7) {
            case 0:
               key = 53;
               break;
            case 1:
               key = 109;
               break;
            case 2:
               key = 48;
               break;
            case 3:
               key = 101;
               break;
            case 4:
               key = 121;
               break;
            case 5:
               key = 38;
               break;
            default:
               key = 5;
               break;
         }
         chars[index] = (char) (chars[index] ^ (49 ^ key));
         index++;
      } while (index < chars.length);
      FACING = DirectionPropertyFactory.create(new String(chars).intern(), Direction2.HORIZONTAL);
   }

   protected VineBlock() {
      super(Material.gravelMaterial);
      this.setDefaultState(BlockStates.withProperty(BlockStateBuilder.getPrimary(this.stateContainer), FACING, Direction.NORTH)
      );
      this.setCreativeTab(CreativeTab.DECORATIONS);
   }

   @Override
   public BoundingBox3 getSelectedBoundingBox(World worldIn, GridPosition pos, BlockState2 state) {
      // Bounds are stored on the block instance, so they are reset for this position's facing
      // before super reads them.
      this.onBlockPlacedBy((BlockAccess) worldIn, pos);
      return super.getSelectedBoundingBox(worldIn, pos, state);
   }

   @Override
   public BoundingBox3 getCollisionBoundingBox(World worldIn, GridPosition pos) {
      this.onBlockPlacedBy((BlockAccess) worldIn, pos);
      return super.getCollisionBoundingBox(worldIn, pos);
   }

   @Override
   public void onBlockPlacedBy(BlockAccess worldIn, BlockPos pos) {
      // Does nothing if the block at pos is not this one, leaving the previous bounds in place.
      BlockState iblockstate = BlockAccessHelper.getBlockState(worldIn, pos);
      if (BlockStates.getBlock(iblockstate) == this) {
         float f = 0.125F;
         // Each case covers the full height and fills 1/8 of the cell against one face; e.g. case
         // 2 spans z from 0 to 0.125, and case 1 spans z from 0.875 to 1.
         switch (DirectionOrdinals2.ordinalMap[((Direction) BlockStates.getValue(iblockstate, FACING)).ordinal()]) {
            case 1:
               this.setBlockBounds(0.0F, 0.0F, 1.0F - f, 1.0F, 1.0F, 1.0F);
               break;
            case 2:
               this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, f);
               break;
            case 3:
               this.setBlockBounds(1.0F - f, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
               break;
            default:
               this.setBlockBounds(0.0F, 0.0F, 0.0F, f, 1.0F, 1.0F);
         }
      }
   }

   @Override
   public boolean isOpaqueCube() {
      return false;
   }

   @Override
   public boolean isFullBlock() {
      return false;
   }

   @Override
   public boolean isSolidAt(World worldIn, GridPosition pos) {
      // True when any of the four horizontal neighbours is suffocating; the blocks above and below
      // are not checked.
      return BlockStates.getBlock(WorldAccess.getChunkData(worldIn, BlockPosUtil2.west(pos))).isSuffocating()
         || BlockStates.getBlock(WorldAccess.getChunkData(worldIn, BlockPosUtil2.east(pos))).isSuffocating()
         || BlockStates.getBlock(WorldAccess.getChunkData(worldIn, BlockPosUtil2.north(pos))).isSuffocating()
         || BlockStates.getBlock(WorldAccess.getChunkData(worldIn, BlockPosUtil2.south(pos))).isSuffocating();
   }

   @Override
   public BlockState2 getStateForPlacement(
      World worldIn, GridPosition pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingCreature placer
   ) {
      // The clicked face is kept only if its axis passes isFlagA and the block on that side
      // supports attachment.
      if (YpAccessor.isFlagA(DirectionHelper.getEnchantments(facing)) && this.canAttachTo(worldIn, pos, facing)) {
         return BlockStates.withProperty(this.getDefaultState(), FACING, facing);
      } else {
         // Otherwise the first horizontal direction in iteration order that can attach is used; if
         // none can, the default NORTH state is returned even without support.
         Iterator iterator = DirectionUtil.iterateEntries(Direction2.HORIZONTAL);
         while (IteratorUtil.hasNext(iterator)) {
            Object enumfacing = IteratorUtil.next(iterator);
            if (this.canAttachTo(worldIn, pos, (Direction) enumfacing)) {
               return BlockStates.withProperty(this.getDefaultState(), FACING, (Direction) enumfacing);
            }
         }

         return this.getDefaultState();
      }
   }

   @Override
   public void onNeighborChange(World worldIn, GridPosition pos, BlockState2 state, Block neighborBlock) {
      // Re-checks support on the stored side; when it is gone the block drops before
      // WorldAccess.isEmpty is called on pos, and super runs in both cases.
      if (!this.canAttachTo(worldIn, pos, (Direction) BlockStates.getValue(state, FACING))) {
         this.dropExperience(worldIn, pos, state, 0);
         WorldAccess.isEmpty(worldIn, pos);
      }

      super.onNeighborChange(worldIn, pos, state, neighborBlock);
   }

   protected boolean canAttachTo(World worldIn, GridPosition pos, Direction direction) {
      // Supported means the block one step toward direction, found via DirectionHelper.getTag and
      // offset, reports isSuffocating.
      return BlockStates.getBlock(WorldAccess.getChunkData(worldIn, BlockPosUtil2.offset(pos, DirectionHelper.getTag(direction)))).isSuffocating();
   }

   @Override
   public RenderLayer getRenderLayer() {
      return RenderLayer.CUTOUT;
   }

   @Override
   public BlockState2 getStateFromMeta(int meta) {
      Direction enumfacing = DirectionHelper.fromRawId(meta);
      // FACING cannot hold up or down, so a meta that decodes to a Y-axis direction becomes NORTH
      // instead of an invalid value.
      if (DirectionHelper.getEnchantments(enumfacing) == Axis.Y) {
         enumfacing = Direction.NORTH;
      }

      return BlockStates.withProperty(this.getDefaultState(), FACING, enumfacing);
   }

   @Override
   public int getMetaFromState(BlockState2 state) {
      return DirectionHelper.getSize((Direction) BlockStates.getValue(state, FACING));
   }

   @Override
   protected BlockStateContainer createStateContainer() {
      return new BlockStateContainer(this, FACING);
   }
}
