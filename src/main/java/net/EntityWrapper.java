/*
 * Adapts a player paired with an owning EntityHandle into a CommandSender: name, world and handle
 * come from the player, while position and use results come from the owner.
 */
package net;

class EntityWrapper implements CommandSender {

   EntityWrapper(EntityHandle owner, PlayerEntity target) {
      this.owner = owner;
      this.target = target;
   }

   @Override
   public String getName() {
      return this.target.getName();
   }

   @Override
   public ChatComponent getDisplayName() {
      return this.target.getDisplayName();
   }

   /**
    * Renaming is ignored, so the display name always reflects the player.
    */
   @Override
   public void setDisplayName(ChatComponent component) {
   }

   /**
    * Grants any command at level 2 or below, e.g. level 2 passes and 3 fails; the command text is
    * not consulted.
    */
   @Override
   public boolean hasPermissionLevel(int level, String command) {
      return level <= 2;
   }

   @Override
   public GridPosition getBlockPos() {
      return this.owner.getPos();
   }

   /**
    * Centers on the owner's block: position (3, 64, -2) yields (3.5, 64.5, -1.5).
    */
   @Override
   public Vec3 getPositionVector() {
      return new Vec3(BlockPosUtil.getX(this.owner.getPos()) + 0.5D, BlockPosUtil.getY(this.owner.getPos()) + 0.5D, BlockPosUtil.getZ(this.owner.getPos()) + 0.5D);
   }

   @Override
   public World getWorld() {
      return this.target.getWorld();
   }

   @Override
   public Entity4 getHandle() {
      return this.target;
   }

   @Override
   public boolean isSpectator() {
      return false;
   }

   @Override
   public void handleUse(BlockFlag flag, int value) {
      ResultTracker.record(EntityHandle.getResultTracker(this.owner), this, flag, value);
   }

   final PlayerEntity target;
   final EntityHandle owner;
}
