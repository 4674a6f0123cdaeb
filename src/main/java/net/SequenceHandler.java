/*
 * Rebuilds a packet as it reads it. The CHANNEL string is written first, and the leading var-int
 * window id is written back as an int. For each of an unsigned-byte count of entries, the input
 * item, the output item and an optional second item are rewritten through the registry. In each
 * entry a boolean and two ints are kept, while two more ints and a float are dropped; after the
 * loop, two var-ints and a boolean are dropped. Reads must follow the wire order exactly, since
 * each field is consumed in sequence.
 */
package net;

class SequenceHandler extends Logger2 {
   final SpawnRegistry registry;
   /**
    * Text written as the first field of the output; it is set once in the static block.
    */
   private static final String CHANNEL;

   SequenceHandler(SpawnRegistry registry) {
      super();
      this.registry = registry;
   }

   @Override
   public void registerMap() {
      this.handler((WrapperHandler) wrapper -> {
         Logger2[] handlers = SpawnRegistry.getHandlers();
         // Written before any read, so it comes ahead of the window id in the output.
         ConnectionHelper2.write(wrapper, WireTypes.STRING, CHANNEL);
         int windowId = IntegerUtil.unbox((Integer) ConnectionHelper2.read(wrapper, WireTypes.VAR_INT));
         // The window id is read as a var-int and written as a fixed int; for example, 5 stays 5
         // but now takes four bytes.
         ConnectionHelper2.write(wrapper, WireTypes.INT, IntegerUtil.box(windowId));

         // The count is an unsigned byte, so the loop runs from 0 to at most 255 times.
         short size = ShortUtil.unbox((Short) ConnectionHelper2.passthrough(wrapper, WireTypes.UNSIGNED_BYTE));
         for(int index = 0; index < size; ++index) {
            Slot3 input = this.registry.rewriteItem((Slot3)ConnectionHelper2.read(wrapper, WireTypes.ITEM));
            ConnectionHelper2.write(wrapper, WireTypes.ITEM, input);
            Slot3 output = this.registry.rewriteItem((Slot3)ConnectionHelper2.read(wrapper, WireTypes.ITEM));
            ConnectionHelper2.write(wrapper, WireTypes.ITEM, output);
            // This flag decides whether a second item follows in the entry, and it is passed
            // through so the output keeps it.
            boolean hasSecondItem = BooleanUtil.unbox((Boolean) ConnectionHelper2.passthrough(wrapper, WireTypes.BOOLEAN));
            if (handlers == null) {
               return;
            }

            if (hasSecondItem) {
               Slot3 secondItem = this.registry.rewriteItem((Slot3)ConnectionHelper2.read(wrapper, WireTypes.ITEM));
               ConnectionHelper2.write(wrapper, WireTypes.ITEM, secondItem);
            }

            // The two ints after this boolean are kept, while the next two ints and the float are
            // read and dropped.
            ConnectionHelper2.passthrough(wrapper, WireTypes.BOOLEAN);
            ConnectionHelper2.passthrough(wrapper, WireTypes.INT);
            ConnectionHelper2.passthrough(wrapper, WireTypes.INT);
            ConnectionHelper2.read(wrapper, WireTypes.INT);
            ConnectionHelper2.read(wrapper, WireTypes.INT);
            ConnectionHelper2.read(wrapper, WireTypes.FLOAT);
         }

         // Trailing fields after the entries are consumed and left out of the output.
         ConnectionHelper2.read(wrapper, WireTypes.VAR_INT);
         ConnectionHelper2.read(wrapper, WireTypes.VAR_INT);
         ConnectionHelper2.read(wrapper, WireTypes.BOOLEAN);
      });
   }

   static {
      // Builds CHANNEL in the same way as the other static strings: each character is XORed with
      // the key and a mask picked by its index modulo 7, then the result is interned.
      char[] chars = "".toCharArray();
      int key = 16;
      int length = chars.length;
      int index = 0;
      int state;
      if (length <= 1) {
         state = 0;
      } else {
         state = 1;
      }

      String decoded;
      while(true) {
         if (state == 0) {
            while(true) {
               char current = chars[index];
               byte mask;
               switch(index % 7) {
               case 0:
                  mask = 105;
                  break;
               case 1:
                  mask = 88;
                  break;
               case 2:
                  mask = 112;
                  break;
               case 3:
                  mask = 85;
                  break;
               case 4:
                  mask = 13;
                  break;
               case 5:
                  mask = 23;
                  break;
               default:
                  mask = 6;
               }

               chars[index] = (char)(current ^ key ^ mask);
               ++index;
               if (key != 0) {
                  break;
               }
            }
         }

         if (length <= index) {
            decoded = (new String(chars)).intern();
            break;
         }

         state = 0;
      }

      CHANNEL = decoded;
   }
}
