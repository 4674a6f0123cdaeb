/*
 * Container block with a facing and an open flag, whose collision shape is a hollow box: a floor
 * 0.625 high and four walls 0.125 thick. Placement takes the facing from the clicked side, and
 * activation on the server shows the block's StorageTileEntity as a container. Neighbour changes
 * and breaking recompute the open flag from the world. The two properties are packed into a
 * metadata value of facing bits plus bit 8, and the same tile entity supplies the custom name and
 * the value that getBlockBrightness reports.
 */
package net;

import java.util.List;

public class TrapDoorBlock extends ConnectingBlock {
   public static final PropertyDirection FACING;
   public static final Property2 OPEN;

   static {
      // The decoded names go into a two-slot array; the second becomes FACING's name and the first
      // becomes OPEN's.
      String[] names = new String[2];
      int count = 0;
      String encoded = "";
      int encodedLength = encoded.length();
      // The first chunk is 7 characters long; after each chunk, the character at the new offset
      // gives the length of the next chunk.
      int chunkLength = 7;
      int offset = -1;

      while (true) {
         ++offset;
         char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
         int index = 0;

         // every character is xored with 78 and a key that repeats every 7 characters
         do {
            int key;
            switch (index % 7) {
               case 0:
                  key = 42;
                  break;
               case 1:
                  key = 16;
                  break;
               case 2:
                  key = 37;
                  break;
               case 3:
                  key = 111;
                  break;
               case 4:
                  key = 71;
                  break;
               case 5:
                  key = 105;
                  break;
               default:
                  key = 36;
                  break;
            }

            chars[index] = (char) (chars[index] ^ (78 ^ key));
            ++index;
         } while (index < chars.length);

         names[count++] = new String(chars).intern();
         // The loop ends once the offset reaches the end of the encoded text.
         if ((offset += chunkLength) >= encodedLength) {
            break;
         }

         chunkLength = encoded.charAt(offset);
      }

      FACING = DirectionPropertyFactory.create(names[1], new DirectionFilter());
      OPEN = PropertyFactory.create(names[0]);
   }

   public TrapDoorBlock() {
      super(BlockMaterial.stoneMaterial, Item.stone);
      // The default state faces DOWN and is open.
      this.setDefaultState(BlockStateUtil3
            .withProperty(BlockStateUtil3.withProperty(StateContainerHelper.getBaseState(this.stateContainer), FACING,
                  Direction.DOWN), OPEN, Boolean.valueOf(true)));
      this.setCreativeTab(CreativeTabs.blocks);
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
   }

   @Override
   public void onBlockPlacedBy(BlockAccess access, BlockPos pos) {
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
   }

   @Override
   public void addCollisionBoxes(World world,
         GridPosition pos, BlockState2 state,
         BoundingBox3 mask, List<BoundingBox3> boxes,
         Entity4 entity) {
      // Bounds are shared state on the block: each setBlockBounds call reshapes the block before
      // super adds a box for it, and this first call gives a floor 0.625 high.
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.625F, 1.0F);
      super.addCollisionBoxes(world, pos, state, mask, boxes, entity);
      float wall = 0.125F;
      // Walls follow on the low x, low z, high x and high z sides, each 0.125 thick and full
      // height.
      this.setBlockBounds(0.0F, 0.0F, 0.0F, wall, 1.0F, 1.0F);
      super.addCollisionBoxes(world, pos, state, mask, boxes, entity);
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, wall);
      super.addCollisionBoxes(world, pos, state, mask, boxes, entity);
      this.setBlockBounds(1.0F - wall, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
      super.addCollisionBoxes(world, pos, state, mask, boxes, entity);
      this.setBlockBounds(0.0F, 0.0F, 1.0F - wall, 1.0F, 1.0F, 1.0F);
      super.addCollisionBoxes(world, pos, state, mask, boxes, entity);
      // Full bounds are restored so that later reads of the bounds do not see the last wall.
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
   }

   @Override
   public BlockState2 getStateForPlacement(World world,
         GridPosition pos, Direction side,
         float hitX, float hitY, float hitZ, int meta, LivingCreature placer) {
      Direction facing = StackUtil2.getTag(side);
      // UP is never stored by placement; it is mapped to DOWN, the same as the default.
      if (facing == Direction.UP) {
         facing = Direction.DOWN;
      }

      return BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(this.getDefaultState(), FACING, facing),
            OPEN, Boolean.valueOf(true));
   }

   @Override
   public TileEntity createTileEntity(World world, int meta) {
      return new StorageTileEntity();
   }

   @Override
   public void onBlockHarvested(World world, GridPosition pos,
         BlockState2 state, LivingCreature placer,
         ItemStack stack) {
      super.onBlockHarvested(world, pos, state, placer, stack);
      // Only a stack with a display name renames the new tile entity; other stacks leave its name
      // as it was.
      if (ItemStackUtil.hasDisplayName(stack)) {
         TileEntity tileEntity = WorldFacade.getRecord(world, pos);
         if (tileEntity instanceof StorageTileEntity) {
            TileEntityHelper.setCustomName((StorageTileEntity) tileEntity, ItemStackUtil.getDisplayName(stack));
         }
      }

   }

   @Override
   public void breakBlock(World world, GridPosition pos,
         BlockState2 state) {
      // Breaking reuses the neighbour-change path to recompute the open flag.
      this.updateOpenState(world, pos, state);
   }

   @Override
   public boolean onBlockActivated(World world, GridPosition pos,
         BlockState2 state, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ) {
      // The container opens only on the server side, yet both sides return true so the click
      // counts as handled.
      if (!world.isRemote) {
         TileEntity tileEntity = WorldFacade.getRecord(world, pos);
         if (tileEntity instanceof StorageTileEntity) {
            MovementChecker.displayContainer(player, (SlotContainer) ((StorageTileEntity) tileEntity));
            MovementChecker.trigger(player, ParticleTypes.containerOpened);
         }
      }

      return true;
   }

   @Override
   public void onNeighborChange(World world, GridPosition pos, BlockState2 state,
         Block neighbor) {
      this.updateOpenState(world, pos, state);
   }

   private void updateOpenState(World world, GridPosition pos, BlockState state) {
      // Open is true while isRemoved reports false for this position.
      boolean open = !WorldFacade.isRemoved(world, pos);
      // The state is rewritten, with flag 4, only when the flag changed, so repeated updates with
      // no change cause no writes.
      if (open != BooleanConverter.toPrimitive((Boolean) BlockStateUtil3.getValue(state, OPEN))) {
         WorldFacade.tryPlace(world, pos,
               BlockStateUtil3.withProperty(state, OPEN, BooleanConverter.valueOf(open)), 4);
      }

   }

   @Override
   public void onBlockRemoved(World world, GridPosition pos, BlockState2 state) {
      TileEntity tileEntity = WorldFacade.getRecord(world, pos);
      if (tileEntity instanceof StorageTileEntity) {
         // The stored entity is dispatched and swapItem is called before super, which runs last.
         EventDispatcher2.dispatch(world, pos, (StorageTileEntity) tileEntity);
         WorldFacade.swapItem(world, pos, this);
      }

      super.onBlockRemoved(world, pos, state);
   }

   @Override
   public int getRenderType() {
      return 3;
   }

   @Override
   public boolean isFullBlock() {
      return false;
   }

   @Override
   public boolean isOpaqueCube() {
      return false;
   }

   @Override
   public boolean isSideSupported(WorldView access, GridPosition pos,
         Direction side) {
      return true;
   }

   public static Direction facingFromMeta(int meta) {
      // The low three bits hold the raw facing id.
      return StackUtil2.fromRawId(meta & 7);
   }

   public static boolean isOpenFromMeta(int meta) {
      // Bit 8 marks closed: a clear bit means open, so meta 10 gives facing id 2 and closed.
      return (meta & 8) != 8;
   }

   @Override
   public boolean isFlammable() {
      return true;
   }

   @Override
   public int getBlockBrightness(World world, GridPosition pos) {
      // Brightness is computed by ContainerLevels.calculate from the tile entity at pos.
      return ContainerLevels.calculate(WorldFacade.getRecord(world, pos));
   }

   @Override
   public RenderLayer getRenderLayer() {
      return RenderLayer.CUTOUT_MIPPED;
   }

   @Override
   public BlockState2 getStateFromMeta(int meta) {
      return BlockStateUtil3
            .withProperty(BlockStateUtil3.withProperty(this.getDefaultState(), FACING, facingFromMeta(meta)), OPEN,
                  BooleanConverter.valueOf(isOpenFromMeta(meta)));
   }

   @Override
   public int getMetaFromState(BlockState2 state) {
      byte base = 0;
      // The facing's id goes in the low bits and bit 8 is set when closed; facing id 2 and closed
      // yields 2 | 8 = 10, which getStateFromMeta reads with the same masks.
      int meta = base | StackUtil2.getSize((Direction) BlockStateUtil3.getValue(state, FACING));
      if (!BooleanConverter.toPrimitive((Boolean) BlockStateUtil3.getValue(state, OPEN))) {
         meta |= 8;
      }

      return meta;
   }

   @Override
   protected BlockStateContainer createStateContainer() {
      // Registers FACING and OPEN, the only properties the other methods read or set.
      return new BlockStateContainer(this, FACING, OPEN);
   }
}
