/*
 * Wraps another CommandSender and passes each call straight to it, except permission checks, which
 * it answers itself. The result reports the delegate's name, position, world and entity, and sends
 * messages and packets through it, but it may run any command at any level.
 */
package net;

class ForwardingCommandSender implements CommandSender {
   final CommandSender delegate;
   final ItemHolder owner;

   ForwardingCommandSender(ItemHolder owner, CommandSender delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public String getName() {
      return this.delegate.getName();
   }

   @Override
   public ChatComponent getDisplayName() {
      return this.delegate.getDisplayName();
   }

   @Override
   public void sendMessage(ChatComponent message) {
      this.delegate.sendMessage(message);
   }

   @Override
   public boolean hasPermission(int level, String command) {
      // Grants every level and command without asking the delegate.
      return true;
   }

   @Override
   public GridPosition getPosition() {
      return this.delegate.getPosition();
   }

   @Override
   public Vec3 getVelocity() {
      return this.delegate.getVelocity();
   }

   @Override
   public World getWorld() {
      return this.delegate.getWorld();
   }

   @Override
   public Entity4 getEntity() {
      return this.delegate.getEntity();
   }

   @Override
   public boolean isOnline() {
      return this.delegate.isOnline();
   }

   @Override
   public void sendPacket(BlockFlag flag, int value) {
      this.delegate.sendPacket(flag, value);
   }
}
