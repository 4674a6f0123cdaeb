package net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;
import com.github.steveice10.opennbt.tag.builtin.IntTag;
import com.github.steveice10.opennbt.tag.builtin.StringTag;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/** The wire codecs of packet fields: what they write reads back, and what a bad or short buffer gives. */
class PacketCodecTest {
    /** A byte array is sent after its length (a var-int, two bytes from 128 on); a length beyond the bytes left, or below 0, is refused. */
    @Test
    void byteArrayRoundTripsAndRefusesALengthPastTheEnd() {
        ByteArrayCodec codec = new ByteArrayCodec();
        ByteBuf buf = Unpooled.buffer();
        byte[] data = new byte[200];
        data[199] = 7;
        codec.write(buf, data);
        buf.writeByte(42);
        assertArrayEquals(data, codec.read(buf));
        assertEquals(42, buf.readByte());
        // an array that ends the buffer is whole
        assertArrayEquals(new byte[] {1, 2}, codec.read(Unpooled.buffer().writeByte(2).writeByte(1).writeByte(2)));
        ByteBuf shortBuf = Unpooled.buffer().writeByte(9).writeByte(1).writeByte(2);
        assertEquals("Invalid array length: 9", assertThrows(IndexOutOfBoundsException.class, () -> codec.read(shortBuf)).getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> codec.read(Unpooled.buffer().writeBytes(new byte[] {-1, -1, -1, -1, 15})));
        // a length in six bytes is refused, not read as 0
        assertEquals("VarInt too big", assertThrows(RuntimeException.class, () -> codec.read(Unpooled.buffer().writeBytes(new byte[] {-128, -128, -128, -128, -128, 0}))).getMessage());
    }

    /** A compound tag is sent after a short; a negative short means no tag, and a cut-off tag reads as none. */
    @Test
    void compoundTagRoundTripsAndShortOrAbsentTagsReadAsNull() throws Exception {
        CompoundTagCodec codec = new CompoundTagCodec();
        CompoundTag tag = new CompoundTag("");
        tag.put(new IntTag("count", 12));
        tag.put(new StringTag("name", "chest"));
        ByteBuf buf = Unpooled.buffer();
        codec.write(buf, tag);
        int length = buf.getShort(0);
        assertEquals(buf.readableBytes() - 2, length);
        ByteBuf truncated = buf.copy(0, buf.readableBytes() - 3);
        CompoundTag back = codec.read(buf);
        assertEquals(12, ((IntTag) back.get("count")).getValue());
        assertEquals("chest", ((StringTag) back.get("name")).getValue());
        assertEquals(0, buf.readableBytes());
        assertNull(codec.read(truncated));
        ByteBuf absent = Unpooled.buffer();
        codec.write(absent, tag);
        absent.setShort(0, -1);
        assertNull(codec.read(absent));
        // no tag at all is written as that negative short
        ByteBuf none = Unpooled.buffer();
        codec.write(none, null);
        assertEquals(-1, none.readShort());
    }

    /** Values put under an integer field: numbers narrow to int, flags count as 1 or 0, anything else is refused. */
    @Test
    void integerFieldTakesNumbersAndFlags() {
        IntegerCodec codec = new IntegerCodec();
        assertEquals(7, codec.map(7.9D));
        assertEquals(300, codec.map((short) 300));
        assertEquals(1, codec.map(Boolean.TRUE));
        assertEquals(0, codec.map(Boolean.FALSE));
        assertNull(codec.map(null));
        assertThrows(ClassCastException.class, () -> codec.map("7"));
    }

    /** An array of fields is sent as its length then each element; a length past the bytes left, or below 0, is refused. */
    @Test
    void fieldArrayRoundTripsAndRefusesALengthPastTheEnd() throws Exception {
        GenericArrayCodec<Integer> codec = new GenericArrayCodec<>(PacketField.INT);
        ByteBuf buf = Unpooled.buffer();
        codec.write(buf, new Integer[] {3, -4, 5});
        assertArrayEquals(new Integer[] {3, -4, 5}, codec.read(buf));
        assertEquals(0, buf.readableBytes());
        assertArrayEquals(new Integer[0], codec.read(Unpooled.buffer().writeInt(0)));
        ByteBuf shortBuf = Unpooled.buffer().writeInt(100).writeInt(1);
        assertEquals("Invalid array length: 100", assertThrows(IndexOutOfBoundsException.class, () -> codec.read(shortBuf)).getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> codec.read(Unpooled.buffer().writeInt(-1)));
    }

    /**
     * PacketField's own readers refuse by their own checks: a var-int past five bytes or a var-long past ten (not read as 0),
     * a string's length below 0 or past the bytes left, an int array's length below 0 or past the bytes left (before an
     * array is made).
     */
    @Test
    void fieldReadersRefuseLongNumbersAndBadLengths() throws Exception {
        ByteBuf sixBytes = Unpooled.buffer().writeBytes(new byte[] {-128, -128, -128, -128, -128, 0});
        assertEquals("VarInt too big", assertThrows(IllegalArgumentException.class, () -> DataKey.VAR_INT.read(sixBytes)).getMessage());
        ByteBuf longs = Unpooled.buffer();
        new PacketBuffer(longs).writeVarLong(-1L);
        assertEquals(-1L, LongDataKeys.timestamp.read(longs));
        ByteBuf elevenBytes = Unpooled.buffer().writeBytes(new byte[] {-128, -128, -128, -128, -128, -128, -128, -128, -128, -128, 0});
        assertEquals("VarLong too big", assertThrows(RuntimeException.class, () -> LongDataKeys.timestamp.read(elevenBytes)).getMessage());
        for (int[] lengthAndBytes : new int[][] {{-1, 0}, {4, 3}}) {
            ByteBuf string = Unpooled.buffer();
            PacketField.writeVarInt(string, lengthAndBytes[0]);
            string.writeZero(lengthAndBytes[1]);
            assertEquals("Invalid string length " + lengthAndBytes[0], assertThrows(IllegalArgumentException.class, () -> DataKey.STRING.read(string)).getMessage());
        }
        for (int length : new int[] {-1, 100}) {
            ByteBuf array = Unpooled.buffer();
            PacketField.writeVarInt(array, length);
            array.writeInt(1);
            assertEquals("Invalid array length " + length, assertThrows(IllegalArgumentException.class, () -> DataKey.VAR_INT_ARRAY.read(array)).getMessage());
        }
    }
}
