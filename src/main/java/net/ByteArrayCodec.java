/*
 * Reads and writes a byte array as a length prefix followed by the raw bytes, under the codec name
 * "byte[]".
 */
package net;

import io.netty.buffer.ByteBuf;

public class ByteArrayCodec extends PacketField<byte[]> {
   public ByteArrayCodec() {
      super("byte[]", byte[].class);
   }

   @Override
   public byte[] read(ByteBuf buf) {
      int length = ByteBufHelper.readLength(buf);
      // Negative lengths and any length above the unread byte count are rejected before the array
      // is allocated.
      if(length < 0 || length > buf.readableBytes()) {
         throw new IndexOutOfBoundsException("Invalid array length: " + length);
      }

      byte[] bytes = new byte[length];
      ByteBufHelper.readBytesInto(buf, bytes);
      return bytes;
   }

   @Override
   public void write(ByteBuf buf, byte[] data) {
      PacketField.writeVarInt(buf, data.length);
      ByteBufHelper.writeBytes(buf, data);
   }
}
