/*
 * A torch block that mounts on the side of a block or stands on top of one, with its facing stored
 * in FACING. Placement picks a facing whose block behind is solid, falling back to UP. Neighbour
 * changes and breaking re-run the same support test and drop the torch when it fails. Facing
 * round-trips through metadata values 1–5. Ray tracing first sets the block's bounds for the
 * current facing and then calls the superclass.
 */
package net;

import java.util.Iterator;
import java.util.Random;

public class WallTorch extends Block {
   /**
    * The way the torch points, away from the block it leans on; UP means it stands on the block
    * below.
    */
   public static final PropertyDirection FACING;

   protected WallTorch() {
      super(Material.CIRCUITS);
      this.setDefaultState(BlockStateUtil3.withProperty(StateContainerUtil.getBaseState(this.stateContainer), FACING, Direction.UP));
      this.setReplaceable(true);
      this.setCreativeTab(CreativeTabs.DECORATIONS);
   }

   @Override
   public BoundingBox3 getSelectedBoundingBox(World world, GridPosition pos, BlockState2 state) {
      return null;
   }

   @Override
   public boolean isOpaqueCube() {
      return false;
   }

   @Override
   public boolean isFullBlock() {
      return false;
   }

   /**
    * Tests the block below a standing torch: it holds the torch if it is solid, or if it is a
    * fence, glass, stained glass or a cobblestone wall.
    */
   private boolean hasSupport(World world, GridPosition pos) {
      if(WorldFacade.isSolid((BlockAccess)world, pos)) {
         return true;
      } else {
         Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos));
         return block instanceof FenceBlock || block == Blocks.GLASS || block == Blocks.COBBLESTONE_WALL || block == Blocks.STAINED_GLASS;
      }
   }

   /**
    * Returns true as soon as any allowed FACING value passes canSupportFace at pos, and false if
    * none does.
    */
   @Override
   public boolean isSolidAt(World world, GridPosition pos) {
      Iterator iterator = IterableUtil.iterator(PropertyFacade.getAllowedValues(FACING));

      Direction facing;
      do {
         if(!IteratorUtil.hasNext(iterator)) {
            return false;
         }

         facing = (Direction)IteratorUtil.next(iterator);
      } while(!this.canSupportFace(world, pos, facing));

      return true;
   }

   /**
    * The block behind the torch is pos offset opposite to facing, so an EAST torch checks its west
    * neighbour. A horizontal facing needs that side solid. UP uses hasSupport on the block below.
    * Any other facing, or a horizontal one without a solid side, gives false.
    */
   private boolean canSupportFace(World world, GridPosition pos, Direction facing) {
      GridPosition neighbor = BlockPosUtil.offset(pos, DirectionHelper.getOpposite(facing));
      return BlockUtils.isHorizontal(DirectionHelper.getAxis(facing)) && WorldFacade.isSideSolid(world, neighbor, true)?true:(facing.equals(Direction.UP)?this.hasSupport(world, neighbor):false);
   }

   @Override
   public BlockState2 getStateForPlacement(World world, GridPosition pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingCreature placer) {
      // The clicked face wins when it is supported. Otherwise the first horizontal direction with
      // a solid block behind it is used, and the default UP is returned even if nothing supports
      // it.
      if(this.canSupportFace(world, pos, facing)) {
         return BlockStateUtil3.withProperty(this.getDefaultState(), FACING, facing);
      } else {
         Iterator iterator = WeightedDelegates.iterator(Direction2.HORIZONTAL);

         Object candidate;
         do {
            if(!IteratorUtil.hasNext(iterator)) {
               return this.getDefaultState();
            }

            candidate = IteratorUtil.next(iterator);
         } while(!WorldFacade.isSideSolid(world, BlockPosUtil.offset(pos, DirectionHelper.getOpposite((Direction)candidate)), true));

         return BlockStateUtil3.withProperty(this.getDefaultState(), FACING, (Direction)candidate);
      }
   }

   @Override
   public void breakBlock(World world, GridPosition pos, BlockState2 state) {
      // If the torch is no longer supported, validateSupport drops it and clears the position.
      this.validateSupport(world, pos, state);
   }

   @Override
   public void onNeighborChange(World world, GridPosition pos, BlockState2 state, Block neighborBlock) {
      this.breakIfUnsupported(world, pos, state);
   }

   /**
    * Returns true when the torch was removed, either inside validateSupport or by the
    * axis-specific check below, and false when it stays.
    */
   protected boolean breakIfUnsupported(World world, GridPosition pos, BlockState2 state) {
      if(!this.validateSupport(world, pos, state)) {
         return true;
      } else {
         Direction facing = (Direction)BlockStateUtil3.getValue(state, FACING);
         Axis axis = DirectionHelper.getAxis(facing);
         Direction opposite = DirectionHelper.getOpposite(facing);
         boolean shouldDrop = false;
         // Horizontal torches need a solid side behind them, while vertical ones use the looser
         // hasSupport rule, which also accepts fences, glass and walls.
         if(BlockUtils.isHorizontal(axis) && !WorldFacade.isSideSolid(world, BlockPosUtil.offset(pos, opposite), true)) {
            shouldDrop = true;
         } else if(BlockUtils.isVertical(axis) && !this.hasSupport(world, BlockPosUtil.offset(pos, opposite))) {
            shouldDrop = true;
         }

         if(shouldDrop) {
            // The drop is spawned from the old state before the position is cleared.
            this.dropExperience(world, pos, state, 0);
            WorldFacade.setBlockToAir(world, pos);
            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Returns true only when state belongs to this block and its facing is supported. Otherwise it
    * returns false, and it removes the block only if the world still holds this block at pos, so a
    * block that has already replaced it is left alone.
    */
   protected boolean validateSupport(World world, GridPosition pos, BlockState2 state) {
      if(BlockStateUtil3.getBlock(state) == this && this.canSupportFace(world, pos, (Direction)BlockStateUtil3.getValue(state, FACING))) {
         return true;
      } else {
         if(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos)) == this) {
            this.dropExperience(world, pos, state, 0);
            WorldFacade.setBlockToAir(world, pos);
         }

         return false;
      }
   }

   @Override
   public RayTraceResult collisionRayTrace(World world, GridPosition pos, Vec3 start, Vec3 end) {
      Direction facing = (Direction)BlockStateUtil3.getValue(WorldFacade.getChunkData(world, pos), FACING);
      // Half-width of the hit box. For EAST the bounds run x 0–0.3, y 0.2–0.8 and z 0.35–0.65. The
      // standing case switches to 0.1, giving 0.4–0.6 on x and z and height 0–0.6.
      float size = 0.15F;
      if(facing == Direction.EAST) {
         this.setBlockBounds(0.0F, 0.2F, 0.5F - size, size * 2.0F, 0.8F, 0.5F + size);
      } else if(facing == Direction.WEST) {
         this.setBlockBounds(1.0F - size * 2.0F, 0.2F, 0.5F - size, 1.0F, 0.8F, 0.5F + size);
      } else if(facing == Direction.SOUTH) {
         this.setBlockBounds(0.5F - size, 0.2F, 0.0F, 0.5F + size, 0.8F, size * 2.0F);
      } else if(facing == Direction.NORTH) {
         this.setBlockBounds(0.5F - size, 0.2F, 1.0F - size * 2.0F, 0.5F + size, 0.8F, 1.0F);
      } else {
         size = 0.1F;
         this.setBlockBounds(0.5F - size, 0.0F, 0.5F - size, 0.5F + size, 0.6F, 0.5F + size);
      }

      // The superclass traces against the bounds set just above, so those must be set on every
      // call, before this line.
      return super.collisionRayTrace(world, pos, start, end);
   }

   @Override
   public void randomDisplayTick(World world, GridPosition pos, BlockState2 state, Random random) {
      Direction facing = (Direction)BlockStateUtil3.getValue(state, FACING);
      // Particles start at the block centre, 0.7 up. A wall torch moves them up 0.22 more and 0.27
      // along the front offsets of the opposite direction, toward the block it hangs on.
      double x = (double)BlockPosUtil.getX(pos) + 0.5D;
      double y = (double)BlockPosUtil.getY(pos) + 0.7D;
      double z = (double)BlockPosUtil.getZ(pos) + 0.5D;
      double verticalOffset = 0.22D;
      double horizontalOffset = 0.27D;
      if(BlockUtils.isHorizontal(DirectionHelper.getAxis(facing))) {
         Direction opposite = DirectionHelper.getOpposite(facing);
         WorldFacade.spawnParticle(world, ParticleType.SMOKE_NORMAL, x + horizontalOffset * DirectionHelper.getFrontOffsetX(opposite), y + verticalOffset, z + horizontalOffset * DirectionHelper.getFrontOffsetZ(opposite), 0.0D, 0.0D, 0.0D, new int[0]);
         WorldFacade.spawnParticle(world, ParticleType.FLAME, x + horizontalOffset * DirectionHelper.getFrontOffsetX(opposite), y + verticalOffset, z + horizontalOffset * DirectionHelper.getFrontOffsetZ(opposite), 0.0D, 0.0D, 0.0D, new int[0]);
      } else {
         WorldFacade.spawnParticle(world, ParticleType.SMOKE_NORMAL, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);
         WorldFacade.spawnParticle(world, ParticleType.FLAME, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);
      }

   }

   @Override
   public RenderLayer getRenderLayer() {
      return RenderLayer.CUTOUT;
   }

   @Override
   public BlockState2 getStateFromMeta(int meta) {
      BlockState2 state = this.getDefaultState();
      // Metadata 1–4 give EAST, WEST, SOUTH and NORTH. Every other value, including 0 and 5, gives
      // UP.
      switch(meta) {
      case 1:
         return BlockStateUtil3.withProperty(state, FACING, Direction.EAST);
      case 2:
         return BlockStateUtil3.withProperty(state, FACING, Direction.WEST);
      case 3:
         return BlockStateUtil3.withProperty(state, FACING, Direction.SOUTH);
      case 4:
         return BlockStateUtil3.withProperty(state, FACING, Direction.NORTH);
      default:
         return BlockStateUtil3.withProperty(state, FACING, Direction.UP);
      }
   }

   @Override
   public int getMetaFromState(BlockState2 state) {
      byte meta = 0;
      // Cases 1–4 write 1–4 and every other case writes 5, which getStateFromMeta's default reads
      // back as UP.
      switch(DirectionSwitchMap.INDEX[((Direction)BlockStateUtil3.getValue(state, FACING)).ordinal()]) {
      case 1:
         return meta | 1;
      case 2:
         return meta | 2;
      case 3:
         return meta | 3;
      case 4:
         return meta | 4;
      default:
         return meta | 5;
      }
   }

   @Override
   protected BlockStateContainer createStateContainer() {
      // FACING is the only property, so one direction fully describes a state.
      return new BlockStateContainer(this, FACING);
   }

   static {
      // Decode the obfuscated string before building the property
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      int key = 66;
      int state;
      if(length <= 1) {
         state = 0;
      } else {
         state = 1;
      }

      // state alternates between 0, which transforms one character and advances index, and 1,
      // which stops once index reaches length.
      while(true) {
         if(state == 0) {
            int mask;
            // The mask cycles with index mod 7, and each character is XORed with key ^ mask.
            switch(index % 7) {
            case 0:
               mask = 1;
               break;
            case 1:
               mask = 71;
               break;
            case 2:
               mask = 85;
               break;
            case 3:
               mask = 76;
               break;
            case 4:
               mask = 67;
               break;
            case 5:
               mask = 58;
               break;
            default:
               mask = 87;
            }

            chars[index] = (char)(chars[index] ^ (key ^ mask));
            ++index;
            state = 1;
         } else if(length <= index) {
            break;
         } else {
            state = 0;
         }
      }

      String decoded = (new String(chars)).intern();
      // The resulting name becomes FACING's property name, and a FacingPredicate limits which
      // directions are allowed.
      FACING = PropertyFacade.create(decoded, new FacingPredicate());
   }
}
