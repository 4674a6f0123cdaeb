package net;

import java.util.function.Function;

class IdRegistryMapping extends Logger2 {
   final IdRegistry owner;

   IdRegistryMapping(IdRegistry owner) {
      this.owner = owner;
   }

   @Override
   public void registerMap() {
      this.register(DataKey.VAR_INT);
      this.register(DataKey.UUID);
      this.register(DataKey.BYTE);
      this.register(DataKey.DOUBLE);
      this.register(DataKey.DOUBLE);
      this.register(DataKey.DOUBLE);
      this.register(DataKey.BYTE);
      this.register(DataKey.BYTE);
      this.register(DataKey.INT);
      this.register(IdRegistry.baseHandler(this.owner));
      // A byte id with no match in OptionalLookup yields null rather than an empty Optional.
      this.register(IdRegistry.mappedHandler(this.owner, (Function<Byte, EntityTypeBase>) (id) -> {
         return (ObjectType)OptionalHelper2.orElse(OptionalLookup.byId(ByteUtil.unbox(id)), (Object)null);
      }));
      this.register(new FallingBlockHandler(this));
   }
}
