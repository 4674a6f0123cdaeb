package net;

class FilterMapping extends Logger2 {
   final PacketRegistrar5 owner;

   FilterMapping(PacketRegistrar5 owner) {
      this.owner = owner;
   }

   @Override
   public void registerMap() {
      this.register(DataKey.INT);
      this.register(DataKey.INT);
      this.register(DataKey.POSITION);
      this.register(new FilterInitializer(this));
   }
}
