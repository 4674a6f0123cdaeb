/*
 * Encodes one Slot3 item as a short id, a byte amount, a short data value and a compound NBT tag.
 * The tag goes through the compressed or plain NBT codec from TagTypes2, picked from the flag
 * given at construction. A null item is written as id -1, and any negative id read back yields
 * null, so empty slots take two bytes.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;

import io.netty.buffer.ByteBuf;

public class ItemCodec extends PacketField<Slot3> {
   private final boolean compressed;
   /**
    * Set once in the static block below and passed to the superclass as this codec's name.
    */
   private static final String typeName;

   public ItemCodec(boolean compressed) {
      super(typeName, Slot3.class);
      this.compressed = compressed;
   }

   @Override
   public Slot3 read(ByteBuf buf) throws Exception {
      ByteBufHelper.readerIndex(buf);
      Logger2[] loggers = Factory.getLoggers();
      // Example: the bytes FF FF read as short -1, so read returns null without consuming an
      // amount, a data value or a tag.
      short id = ByteBufHelper.readShort(buf);
      // a negative id marks an empty slot
      if(id < 0) {
         return null;
      }

      // The reads run in the same order as the writes in write: id, amount, data, then tag;
      // changing one side breaks the other.
      Slot3 item = new Slot3();
      ItemStackUtil.setId(item, (int)id);
      ItemStackUtil.setAmount(item, ByteBufHelper.readByte(buf));
      ItemStackUtil.setData(item, ByteBufHelper.readShort(buf));
      PacketField codec;
      if(loggers == null) {
         codec = this;
      } else {
         codec = this.compressed ? TagTypes2.COMPRESSED_NBT : TagTypes2.NBT;
      }

      ItemStackUtil.setTag(item, (CompoundTag)codec.read(buf));
      return item;
   }

   @Override
   public void write(ByteBuf buf, Slot3 data) throws Exception {
      Logger2[] loggers = Factory.getLoggers();
      if(loggers != null) {
         // For a null item, only the id is written, matching read, which stops right after a
         // negative id.
         if(data == null) {
            ByteBufHelper.writeShort(buf, -1);
            return;
         }

         ByteBufHelper.writeShort(buf, ItemStackUtil.getId(data));
         ByteBufHelper.writeByte(buf, ItemStackUtil.getAmount(data));
         ByteBufHelper.writeShort(buf, ItemStackUtil.getData(data));
      }

      PacketField codec;
      if(loggers == null) {
         codec = this;
      } else {
         codec = this.compressed ? TagTypes2.COMPRESSED_NBT : TagTypes2.NBT;
      }

      // The tag is written last, after the three fixed-size fields.
      codec.write(buf, ItemStackUtil.getTag(data));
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
            mask = 116;
            break;
         case 1:
            mask = 40;
            break;
         case 2:
            mask = 56;
            break;
         case 3:
            mask = 30;
            break;
         case 4:
            mask = 103;
            break;
         case 5:
            mask = 57;
            break;
         default:
            mask = 115;
            break;
         }

         chars[i] = (char)(chars[i] ^ (85 ^ mask));
         ++i;
      } while(i < length);

      typeName = (new String(chars)).intern();
   }
}
