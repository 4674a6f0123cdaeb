/*
 * Represents another player on the client whose pose is driven by pushed target positions rather
 * than by local input. setTargetPosition stores a target pose and a step count, and each
 * onLivingUpdate then moves position, yaw and pitch a 1/steps share of the way toward it, so the
 * pose lands on the target after that many ticks. onUpdate derives the limb swing from the
 * horizontal distance moved. It also starts or stops item use when flag 4 changes, with
 * holdingItem tracking which state was last applied.
 */
package net;

import com.mojang.authlib.GameProfile;

public class RemotePlayer extends AbstractClientPlayer {

    private boolean holdingItem;
    private int interpolationSteps;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double targetYaw;
    private double targetPitch;

    public RemotePlayer(World world, GameProfile profile) {
        super(world, profile);
        this.renderOffsetY = 0.0F;
        this.noClip = true;
        this.stepHeight = 0.25F;
        this.renderDistanceWeight = 10.0;
    }

    @Override
    public boolean attackEntityFrom(DamageSource damage, float amount) {
        // Returns true without touching health, so no damage is applied to this entity here.
        return true;
    }

    @Override
    public void setTargetPosition(double x, double y, double z, float yaw, float pitch, int steps, boolean relative) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.targetYaw = yaw;
        this.targetPitch = pitch;
        // steps is the number of ticks left to reach the target; zero or less makes onLivingUpdate
        // leave the pose as it is.
        this.interpolationSteps = steps;
    }

    @Override
    public void onUpdate() {
        this.stepHeight = 0.0F;
        super.onUpdate();
        this.prevLimbSwingAmount = this.limbSwingAmount;
        double dx = this.posX - this.prevPosX;
        double dz = this.posZ - this.prevPosZ;
        // Horizontal speed times four, capped at 1: moving 0.1 per tick gives 0.4, and 0.25 or
        // more gives 1.
        float amount = MathHelper3.sqrt(dx * dx + dz * dz) * 4.0f;
        if (amount > 1.0f) {
            amount = 1.0f;
        }
        // Eases limbSwingAmount 40% of the way to the target each tick; rising from 0 toward 1 it
        // reads 0.4, then 0.64.
        this.limbSwingAmount += (amount - this.limbSwingAmount) * 0.4f;
        this.limbSwing += this.limbSwingAmount;
        // holdingItem makes startUsingItem run once when flag 4 turns on, and resetItemInUse once
        // when it turns off, rather than every tick.
        if (!this.holdingItem && this.getFlag(4) && this.inventory.mainInventory[this.inventory.selectedSlot] != null) {
            ItemStack stack = this.inventory.mainInventory[this.inventory.selectedSlot];
            this.startUsingItem(this.inventory.mainInventory[this.inventory.selectedSlot], ItemUtil.matches(ItemStackUtil.getItemId(stack), stack));
            this.holdingItem = true;
        } else if (this.holdingItem && !this.getFlag(4)) {
            this.resetItemInUse();
            this.holdingItem = false;
        }
    }

    @Override
    public void onLivingUpdate() {
        if (this.interpolationSteps > 0) {
            // Each step covers 1/steps of the remaining gap. With 4 steps and an 8-unit gap it
            // moves 2, leaving 6 over 3 steps, so it reaches the target exactly on the last step.
            double nx = this.posX + (this.targetX - this.posX) / this.interpolationSteps;
            double ny = this.posY + (this.targetY - this.posY) / this.interpolationSteps;
            double nz = this.posZ + (this.targetZ - this.posZ) / this.interpolationSteps;
            // Wraps the yaw difference into [-180, 180) so the turn takes the short way: going
            // from 10 to 350 gives -20 rather than 340.
            double dy = this.targetYaw - this.rotationYaw;
            while (dy < -180.0) {
                dy += 360.0;
            }
            while (dy >= 180.0) {
                dy -= 360.0;
            }
            this.rotationYaw += dy / this.interpolationSteps;
            this.rotationPitch += (this.targetPitch - this.rotationPitch) / this.interpolationSteps;
            --this.interpolationSteps;
            this.setPosition(nx, ny, nz);
            this.setRotation(this.rotationYaw, this.rotationPitch);
        }
        this.prevDistanceWalked = this.distanceWalked;
        this.updateSwingProgress();
        float dx = MathHelper3.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        // Lean angle from vertical motion through atan scaled by 15; falling gives a positive
        // value and rising a negative one.
        float dy = (float) MathHelper2.atan(-this.motionY * 0.20000000298023224) * 15.0f;
        if (dx > 0.1f) {
            dx = 0.1f;
        }
        // Walk bob counts only on the ground and while alive, and lean only in the air and while
        // alive.
        if (!this.onGround || this.getHealth() <= 0.0f) {
            dx = 0.0f;
        }
        if (this.onGround || this.getHealth() <= 0.0f) {
            dy = 0.0f;
        }
        this.distanceWalked += (dx - this.distanceWalked) * 0.4f;
        this.swingAmount += (dy - this.swingAmount) * 0.8f;
    }

    @Override
    public void setEquipment(int slot, ItemStack stack) {
        // Slot 0 is the held item and goes into the selected hotbar slot; slot n from 1 up goes to
        // armorSlots[n - 1].
        if (slot == 0) {
            this.inventory.mainInventory[this.inventory.selectedSlot] = stack;
        } else {
            this.inventory.armorSlots[slot - 1] = stack;
        }
    }

    @Override
    public void addChatMessage(ChatComponent text) {
        // Routes the message through the local client player, not through this entity.
        EntityActions2.dispatch(Messages.forPlayer(GameClient.getInstance().player), text);
    }

    /** Whether the server's player list shows the player in the spectator game mode. */
    @Override
    public boolean isSpectator() {
        PlayerInfo info = ClientPlayHandler.getPlayerInfo(this.getUniqueID());
        return info != null && info.getConnection() == Component.SPECTATOR;
    }

    @Override
    public boolean canUseCommand(int level, String command) {
        // Refuses every command at every permission level.
        return false;
    }

    @Override
    public GridPosition getPosition() {
        // Adds 0.5 to each coordinate before building the grid position.
        return new GridPosition(this.posX + 0.5, this.posY + 0.5, this.posZ + 0.5);
    }
}
