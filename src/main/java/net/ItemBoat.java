/*
 * Places a boat where the player looks. An eye position and look direction are built from the
 * player's rotation, and a ray up to 5 blocks long finds a block. Nearby entities can veto the
 * placement, and a boat is created above the hit block with its yaw snapped to a quarter turn. The
 * stack shrinks only when a boat is actually placed and the player is not in creative.
 */
package net;

import java.util.Iterator;

public class ItemBoat extends BlockBase {
    public ItemBoat() {
        this.maxStackSize = 1;
        this.setCreativeTab(CreativeTab.transportation);
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, PlayerEntity player) {
        // With partialTicks of 1, each prev + (cur - prev) * 1 term reduces to the current value,
        // so the trace starts from the current position and rotation.
        float partialTicks = 1.0F;
        float pitch = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch) * partialTicks;
        float yaw = player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw) * partialTicks;
        double eyeX = player.prevPosX + (player.posX - player.prevPosX) * (double)partialTicks;
        // Eye height is added so the ray starts at the eyes rather than the feet.
        double eyeY = player.prevPosY + (player.posY - player.prevPosY) * (double)partialTicks + (double)EntityChecks.getEyeHeight(player);
        double eyeZ = player.prevPosZ + (player.posZ - player.prevPosZ) * (double)partialTicks;
        Vec3 eyes = new Vec3(eyeX, eyeY, eyeZ);
        // 0.017453292 converts degrees to radians, and the extra minus pi turns the yaw so the
        // look vector points the way the player faces.
        float yawSin = MathHelper3.cos(-yaw * 0.017453292F - (float)Math.PI);
        float yawCos = MathHelper3.sin(-yaw * 0.017453292F - (float)Math.PI);
        float pitchSin = -MathHelper3.cos(-pitch * 0.017453292F);
        float pitchCos = MathHelper3.sin(-pitch * 0.017453292F);
        // Horizontal components are scaled by the pitch term, so looking straight down shrinks
        // them to zero.
        float lookX = yawCos * pitchSin;
        float lookZ = yawSin * pitchSin;
        double reach = 5.0D;
        // The end point lies 5 blocks along the look direction from the eyes.
        Vec3 end = VectorMath.translate(eyes, (double)lookX * reach, (double)pitchCos * reach, (double)lookZ * reach);
        Collision hit = WorldAccess.rayTrace(world, eyes, end, true);

        // Missing everything leaves the stack unchanged.
        if(hit == null) {
            return stack;
        }
        else {
            Vec3 look = EntityChecks.getEyePosition(player, partialTicks);
            boolean blocked = false;
            float border = 1.0F;
            Iterator iterator = ListUtil.iterator(WorldAccess.getCollisions(world, player, AxisAlignedBBUtil.offset(AxisAlignedBBUtil.shrink(EntityChecks.getBoundingBox(player), look.x * reach, look.y * reach, look.z * reach), border, border, border)));

            while(IteratorUtil.hasNext(iterator)) {
                Entity4 entity = (Entity4)IteratorUtil.next(iterator);

                // Only entities for which isRiding holds are tested. If the box from getInventory,
                // offset by the getHealth value, contains the eye point, placement is blocked.
                if(EntityUtil.isRiding(entity)) {
                    float size = EntityUtil.getHealth(entity);

                    if(AxisAlignedBBUtil.contains(AxisAlignedBBUtil.offset(EntityUtil.getInventory(entity), (double)size, (double)size, (double)size), eyes)) {
                        blocked = true;
                    }
                }
            }
            if(!blocked && hit.type == HitType.BLOCK) {
                BlockPos pos = HitResultConverter.toBlockPos(hit);

                // A snow layer is treated as part of the block below it.
                if(BlockStates.getBlock(WorldAccess.getChunkData(world, pos)) == Blocks.snowLayer) {
                    pos = BlockPosUtil.down(pos);
                }

                // The boat is centred on the block in x and z and set one block above it.
                Boat boat = new Boat(world, (float) BlockPosUtil.getX(pos) + 0.5F, (float) BlockPosUtil.getY(pos) + 1.0F, (float) BlockPosUtil.getZ(pos) + 0.5F);
                // The yaw is mapped to a quarter index and masked with & 3 to 0..3. Subtracting 1
                // and multiplying by 90 gives -90, 0, 90 or 180 degrees.
                boat.rotationYaw = ((MathHelper2.roundDouble((double)(player.rotationYaw * 4.0F / 360.0F) + 0.5D) & 3) - 1) * 90;
                // If the boat's box, offset by -0.1, collides with anything, the stack is returned
                // unchanged and no boat is added.
                if(!ListUtil.isEmpty(WorldAccess.getCollidingBoxes(world, boat, AxisAlignedBBUtil.offset(EntityUtil.getInventory(boat), -0.1D, -0.1D, -0.1D)))) {
                    return stack;
                }

                if(!world.isClient) {
                    // hasPlayer runs only on the server.
                    WorldAccess.hasPlayer(world, boat);
                }

                if(!ItemUtil.isCreative(player.abilities)) {
                    --stack.stackSize;
                }

                EntityChecks.addStat(player, ParticleTypes.itemUseStats[BlockBase.getIdFromItem(this)]);
            }
            // The same stack object is returned whether or not a boat was placed.
            return stack;
        }
    }
}
