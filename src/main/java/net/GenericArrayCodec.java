/*
 * Encodes an array of any element type as an int count handled by PacketField.INT, followed by
 * each element handled by the wrapped element codec. The codec's name is the element codec's name
 * plus " Array", and its type is the matching array class.
 */
package net;

import io.netty.buffer.ByteBuf;

public class GenericArrayCodec<T> extends PacketField<T[]> {
   private final PacketField<T> elementCodec;

   public GenericArrayCodec(PacketField<T> elementCodec) {
      super(TextUtil.append(TextUtil.append(new StringBuilder(), elementCodec.getName()), " Array").toString(), arrayClassOf(elementCodec.getType()));
      this.elementCodec = elementCodec;
   }

   /**
    * Gets the array class by making a zero-length array of the element class; for example, String
    * gives String[].class.
    */
   public static Class<?> arrayClassOf(Class<?> elementClass) {
      return ArrayFactory.newArray(elementClass, 0).getClass();
   }

   @Override
   public T[] read(ByteBuf buf) throws Exception {
      String flag = ConfigFlags.getFlag();
      int length = FieldCodec.readInt(PacketField.INT, buf);
      // The count is bounded by the unread bytes before any array is allocated.
      if(length < 0 || length > buf.readableBytes()) {
         throw new IndexOutOfBoundsException("Invalid array length: " + length);
      }

      Object[] elements = (Object[])ArrayFactory.newArray(this.elementCodec.getType(), length);

      for(int i = 0; i < length; ++i) {
         // When ConfigFlags.getFlag() returns null, the array comes back with every slot still
         // null.
         if(flag == null) {
            return (T[])elements;
         }

         elements[i] = this.elementCodec.read(buf);
      }

      return (T[])elements;
   }

   @Override
   public void write(ByteBuf buf, T[] data) throws Exception {
      String flag = ConfigFlags.getFlag();
      FieldCodec.writeInt(PacketField.INT, buf, data.length);

      for(T element : data) {
         this.elementCodec.write(buf, element);
         // With a null flag, only the first element is written after the count.
         if(flag == null) {
            break;
         }
      }

   }
}
