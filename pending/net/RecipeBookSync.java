package net;

class RecipeBookSync implements ExceptionLoggingCallback {
   final ActionListWriter owner;

   RecipeBookSync(ActionListWriter owner) {
      this.owner = owner;
   }

   @Override
   public void run(Packet3 packetEntityMetadata) throws Exception {
      String[] strs = ImageBridge.getNames();

      try {
         int i = IntegerUtils.unboxInt(ConnectionHelper2.read(packetEntityMetadata, PacketField.INT));
         boolean writeBookData = true;
         if (strs == null) {
            if (i == 0) {
               // A zero state is turned into a seen-recipe packet
               ConnectionHelper2.discard(packetEntityMetadata, PacketField.SKIPPED);
               ConnectionHelper2.setId(packetEntityMetadata, RecipeBookType.SEEN_RECIPE.ordinal());
               writeBookData = false;
            } else {
               ConnectionHelper2.flushChannel(packetEntityMetadata);
               i = 0;
            }
         }

         if (writeBookData) {
            int index = i;

            while(index < 3) {
               this.writeRecipeBookData(index, packetEntityMetadata);
               ++index;
               if (strs != null) {
                  break;
               }
            }
         }

         if (Logger2.current() == null) {
            ImageBridge.setNames(new String[2]);
         }

      } catch (Exception e) {
         throw rethrow(e);
      }
   }

   private void writeRecipeBookData(int type, Packet3 packet) throws Exception {
      boolean open = BooleanConverter.unboxBoolean(ConnectionHelper2.read(packet, PacketField.BOOL));
      boolean filtering = BooleanConverter.unboxBoolean(ConnectionHelper2.read(packet, PacketField.BOOL));
      Packet3 bookPacket = ConnectionHelper2.create(packet, RecipeBookType.RECIPE_BOOK_DATA.ordinal());
      ConnectionHelper2.write(bookPacket, PacketField.INT, IntegerUtils.boxInt(type));
      ConnectionHelper2.write(bookPacket, PacketField.BOOL, BooleanConverter.boxBoolean(open));
      ConnectionHelper2.write(bookPacket, PacketField.BOOL, BooleanConverter.boxBoolean(filtering));
      ConnectionHelper2.send(bookPacket, RecipeBookProtocol.class);
   }

   private static Exception rethrow(Exception exception) {
      return exception;
   }
}
