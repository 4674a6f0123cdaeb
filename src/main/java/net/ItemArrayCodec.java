/*
 * Encodes an array of Slot3 items as a short count followed by each item, each handled by the
 * shared item codec in TagTypes2. The compressed or the plain item codec is picked from the flag
 * given at construction. Factory.getLoggers() gates the element loop, and when it returns null,
 * read gives back an array whose slots are all null.
 */
package net;

import io.netty.buffer.ByteBuf;

public class ItemArrayCodec extends PacketField<Slot3[]> {
   private final boolean compressed;
   /**
    * Set once in the static block below and passed to the superclass as this codec's name.
    */
   private static final String typeName;

   public ItemArrayCodec(boolean compressed) {
      super(typeName, Slot3[].class);
      this.compressed = compressed;
   }

   @Override
   public Slot3[] read(ByteBuf buf) throws Exception {
      Logger2[] loggers = Factory.getLoggers();
      short count = ShortUtil.unboxShort(ShortBufCodec.readShortObject(PacketField.SHORT, buf));
      // The count is a signed short, so a longer array does not survive the write: (short)40000
      // becomes -25536, which this check rejects as negative.
      if(count < 0 || count > buf.readableBytes()) {
         throw new IndexOutOfBoundsException("Invalid array length: " + count);
      }

      Slot3[] items = new Slot3[count];

      for(int i = 0; i < count; ++i) {
         if(loggers == null) {
            return items;
         }

         // Although chosen inside the loop, the codec depends only on the final compressed field,
         // so every element uses the same one.
         PacketField codec = this.compressed ? TagTypes2.COMPRESSED_ITEM : TagTypes2.ITEM;
         items[i] = (Slot3)codec.read(buf);
      }

      return items;
   }

   @Override
   public void write(ByteBuf buf, Slot3[] data) throws Exception {
      // The cast keeps only the low 16 bits of the length, so arrays above 32767 items are written
      // with a wrapped count.
      ShortBufCodec.writeShortObject(PacketField.SHORT, buf, ShortUtil.boxShort((short)data.length));
      Logger2[] loggers = Factory.getLoggers();

      for(Slot3 item : data) {
         PacketField codec;
         if(loggers == null) {
            codec = this;
         } else {
            codec = this.compressed ? TagTypes2.COMPRESSED_ITEM : TagTypes2.ITEM;
         }

         codec.write(buf, item);
         if(loggers == null) {
            break;
         }
      }
   }

   static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      int i = 0;

      // decodes the type name in place
      do {
         int mask;
         switch(i % 7) {
         case 0:
            mask = 126;
            break;
         case 1:
            mask = 57;
            break;
         case 2:
            mask = 20;
            break;
         case 3:
            mask = 30;
            break;
         case 4:
            mask = 101;
            break;
         case 5:
            mask = 41;
            break;
         default:
            mask = 1;
            break;
         }

         chars[i] = (char)(chars[i] ^ (101 ^ mask));
         ++i;
      } while(i < length);

      typeName = (new String(chars)).intern();
   }
}
