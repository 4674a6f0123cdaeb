/*
 * Dispenser behavior that checks the block in front of the dispenser. If that block is a
 * PlantBlock with POWER 0 and fluid or lava material, one item is consumed and turned into a water
 * or lava bucket.
 */
package net;

final class StackMergeHandler extends DefaultDispenseBehavior {
  private final DefaultDispenseBehavior fallback = new DefaultDispenseBehavior();

  @Override
  public ItemStack dispenseItem(Positioned3D source, ItemStack stack) {

    var sourceWorld = SourceHelper.getWorld(source);
    var targetPos = BlockPosUtil.offset(SourceHelper.getPos(source), FacingUtil.toDirection(SourceHelper.getFacing(source)));
    var targetState = WorldFacade.getChunkData(sourceWorld, targetPos);
    var targetBlock = BlockStateUtil3.getBlock(targetState);
    var cursor = ItemHelper3.getMaterial(targetBlock);
    BlockBase provider;

    if (BlockMaterial.fluidMaterial.equals(cursor) && targetBlock instanceof PlantBlock && IntegerUtils.unboxInt((Integer) BlockStateUtil3.getProperty(targetState, PlantBlock.POWER)) == 0) {
      provider = Items.WATER_BUCKET;
    } else {
      if (!BlockMaterial.lavaMaterial.equals(cursor) || !(targetBlock instanceof PlantBlock) || IntegerUtils.unboxInt((Integer) BlockStateUtil3.getProperty(targetState, PlantBlock.POWER)) != 0) {
        // Any other target leaves the stack to the parent's default dispensing.
        return super.dispenseItem(source, stack);
      }
      provider = Items.LAVA_BUCKET;
    }

    WorldFacade.isEmpty(sourceWorld, targetPos);

    stack.stackSize--;

    // When the last item is consumed, the stack itself becomes a single bucket; otherwise the
    // bucket has to go somewhere else.
    if (stack.stackSize == 0) {
      ItemStackUtil.setStack(stack, provider);
      stack.stackSize = 1;
    } else if (ContainerUtil2.findSlot((DispenserTile) SourceHelper.getInventory(source), new ItemStack(provider)) < 0) {
      this.fallback.transform(source, new ItemStack(provider));
    }
    return stack;
  }
}
