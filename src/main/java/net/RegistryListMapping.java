package net;

import java.util.List;

class RegistryListMapping extends Logger2 {
   final DataKey inputKey;
   final DataKey outputKey;
   final RegistryMapper mapper;

   RegistryListMapping(RegistryMapper mapper, DataKey inputKey, DataKey outputKey) {
      this.mapper = mapper;
      this.inputKey = inputKey;
      this.outputKey = outputKey;
   }

   @Override
   public void registerMap() {
      // When the state is non-zero and an input key was given, the field is read as inputKey and
      // written as outputKey; in every other case it is declared as outputKey alone.
      int state = RegistrationState.getState();
      this.register(DataKey.VAR_INT);
      if(state != 0) {
         if(this.inputKey != null) {
            this.register(this.inputKey, this.outputKey);
            if(state == 0) {
               this.register(this.outputKey);
            }
         } else {
            this.register(this.outputKey);
         }
      } else {
         this.register(this.outputKey);
      }

      DataKey outputKey = this.outputKey;
      this.register((PacketHandler) (packet) -> {
         this.remapList(outputKey, packet);
      });
   }

   private void remapList(DataKey key, Packet3 packet) throws Exception {
      List list = (List)ActionHelper.get(packet, key, 0);
      // The list is wrapped in an ItemList for the mapper, and the mapper's result is copied
      // before it replaces the original list field.
      ActionHelper.set(packet, key, 0, ListCopier.copy(this.mapper.remap(ActionHelper.getPlayer(packet), IntegerUtils.unboxInt((Integer)ActionHelper.get(packet, DataKey.VAR_INT, 0)), new ItemList(list))));
   }
}
