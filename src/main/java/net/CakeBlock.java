/*
 * Models a block that a player eats step by step. AGE runs from 0 to 6 and rises by one per bite,
 * and the boxes the block reports narrow from the west as AGE rises. Clicks and activations share
 * one routine: if the player passes MovementChecker.isAllowed, it shows eating particles, adds
 * food, then raises AGE or, at 6, calls WorldFacade.isEmpty. A neighbour change makes the same
 * call once the block below cannot sustain a plant. Meta and AGE are the same number.
 */
package net;

import java.util.Random;

public class CakeBlock extends Block {
   public static final IntegerProperty AGE;

   protected CakeBlock() {
      super(BlockMaterial.bambooMaterial);
      // New blocks start at AGE 0 and can be replaced.
      this.setDefaultState(BlockStateUtil3.withValue(SharedState.getPrimary(this.stateContainer), AGE, IntegerUtils.boxInt(0)));
      this.setReplaceable(true);
   }

   // The western edge moves inward by two sixteenths per age step.
   @Override
   public void onBlockPlacedBy(WorldView world, GridPosition blockpos) {
      float f = 0.0625F;
      // This is the same west edge the selection box uses: AGE 0 gives 1/16 and AGE 6 gives 13/16.
      // The height stays at half a block.
      float f1 = (float)(1 + IntegerUtils.unboxInt(BlockStateUtil3.getValue(BlockAccessHelper.getState(world, blockpos), AGE)) * 2) / 16.0F;
      float f2 = 0.5F;
      this.setBlockBounds(f1, 0.0F, f, 1.0F - f, f2, 1.0F - f);
   }

   @Override
   public void onBlockLoaded() {
      float f = 0.0625F;
      // The AGE 0 shape: a 1/16 inset on every side, half a block high.
      this.setBlockBounds(f, 0.0F, f, 1.0F - f, 0.5F, 1.0F - f);
   }

   @Override
   public BoundingBox3 getSelectedBoundingBox(World worldIn, GridPosition pos, BlockState2 state) {
      float f = 0.0625F;
      // Example: AGE 3 gives (1 + 6) / 16 = 0.4375, so the box spans x from 0.4375 to 0.9375 of
      // the block.
      float f1 = (float)(1 + IntegerUtils.unboxInt(BlockStateUtil3.getValue(state, AGE)) * 2) / 16.0F;
      float f2 = 0.5F;
      return new BoundingBox3((float)BlockPosUtil.getX(pos) + f1, (float)BlockPosUtil.getY(pos), (float)BlockPosUtil.getZ(pos) + f, (float)BlockPosUtil.getX(pos) + 1.0F - f, (float)BlockPosUtil.getY(pos) + f2, (float)BlockPosUtil.getZ(pos) + 1.0F - f);
   }

   @Override
   public BoundingBox3 getCollisionBoundingBox(World worldIn, GridPosition pos) {
      // Collision follows the stored state, so it shrinks with AGE just as the selection box does.
      BlockState2 iblockstate = WorldFacade.getChunkData(worldIn, pos);
      return this.getSelectedBoundingBox(worldIn, pos, iblockstate);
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
   public boolean onBlockActivated(World worldIn, GridPosition pos, BlockState2 state, PlayerEntity playerIn, Direction side, float hitX, float hitY, float hitZ) {
      // Returns true whether or not eating took place.
      applyFertilizer(worldIn, pos, state, playerIn);
      return true;
   }

   @Override
   public void onBlockClicked(World worldIn, GridPosition pos, PlayerEntity playerIn) {
      BlockState2 blockstate = WorldFacade.getChunkData(worldIn, pos);
      applyFertilizer(worldIn, pos, blockstate, playerIn);
   }

   // Advances the age by one, or removes the block once the last stage is reached.
   private void applyFertilizer(World worldIn, GridPosition pos, BlockState2 state, PlayerEntity playerIn) {
      if (MovementChecker.isAllowed(playerIn, false)) {
         MovementChecker.spawnParticles(playerIn, ParticleTypes.EATING);
         MovementChecker.foodStats(playerIn).addStats(2, 0.1F);
         int i = IntegerUtils.unboxInt(BlockStateUtil3.getValue(state, AGE));
         // AGE stops at 6, the property's upper bound, so a bite at 6 takes the other branch
         // instead of raising AGE out of range.
         if (i < 6) {
            WorldFacade.tryPlace(worldIn, pos, BlockStateUtil3.withValue(state, AGE, IntegerUtils.boxInt(i + 1)), 3);
         } else {
            WorldFacade.isEmpty(worldIn, pos);
         }
      }

   }

   @Override
   public boolean isSolidAt(World worldIn, GridPosition pos) {
      // Also requires a supporting block below, the same test onNeighborChange uses.
      return super.isSolidAt(worldIn, pos) && this.canSurvive(worldIn, pos);
   }

   @Override
   public void onNeighborChange(World worldIn, GridPosition pos, BlockState2 state, Block neighborBlock) {
      if (!this.canSurvive(worldIn, pos)) {
         WorldFacade.isEmpty(worldIn, pos);
      }

   }

   private boolean canSurvive(World worldIn, GridPosition pos) {
      BlockState2 iblockstate = WorldFacade.getChunkData(worldIn, BlockPosUtil.down(pos));
      // Only the material of the block directly below is checked.
      return BlockUtil.canSustainPlant(BlockStateUtil3.getBlock(iblockstate).getMaterial());
   }

   @Override
   public int quantityDropped(Random random) {
      // Together with the null item below, a count of zero means nothing is dropped.
      return 0;
   }

   @Override
   public BlockBase getItemDropped(BlockState2 state, Random rand, int fortune) {
      return null;
   }

   @Override
   public BlockBase getPickBlock(World world, GridPosition pos) {
      return Items.CROP_ITEM;
   }

   @Override
   public RenderLayer getRenderLayer() {
      return RenderLayer.CUTOUT;
   }

   @Override
   public BlockState2 getStateFromMeta(int meta) {
      // Meta is taken directly as AGE, the inverse of getMetaFromState.
      return BlockStateUtil3.withValue(this.getDefaultState(), AGE, IntegerUtils.boxInt(meta));
   }

   @Override
   public int getMetaFromState(BlockState2 state) {
      return IntegerUtils.unboxInt(BlockStateUtil3.getValue(state, AGE));
   }

   @Override
   protected BlockStateContainer createStateContainer() {
      return new BlockStateContainer(this, AGE);
   }

   @Override
   public int getBlockBrightness(World world, GridPosition pos) {
      BlockState2 iblockstate = WorldFacade.getChunkData(world, pos);
      // Falls as AGE rises: 14 at AGE 0 and 2 at AGE 6.
      return (7 - IntegerUtils.unboxInt(BlockStateUtil3.getValue(iblockstate, AGE))) * 2;
   }

   @Override
   public boolean isFlammable() {
      return true;
   }

   static {
      // AGE spans 0 to 6, seven stages.
      AGE = PropertyFactory.create("".intern(), 0, 6);
   }
}
