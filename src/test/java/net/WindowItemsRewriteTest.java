package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/**
 * The window items packet of PlayClientboundHandler (MapLoadTask, bound by InventoryPackets): the
 * window id, then the item array, each item handed to the item rewriter; an empty slot stays empty
 * and the window's contents reach the client whole.
 */
class WindowItemsRewriteTest {
    @Test
    void windowIdAndItemsPass() throws Exception {
        PlayClientboundHandler protocol = new PlayClientboundHandler();
        protocol.initialize();

        ByteBuf in = Unpooled.buffer();
        in.writeByte(200);
        DataKey.ITEM_ARRAY.write(in, new Slot3[] {new Slot3(7, (byte) 2, (short) 5, null), null, new Slot3(3, (byte) 64, (short) 0, null)});
        String sent = ByteBufUtil.hexDump(in);
        Packet3 packet = new Packet3(PacketType.WINDOW_ITEMS.ordinal(), in, new Context2());
        protocol.transform(Registry4.Direction.CLIENTBOUND, Registry4.PLAY, packet);

        assertFalse(packet.isCancelled());
        ByteBuf out = Unpooled.buffer();
        packet.writeToBuffer(out);
        assertEquals(PacketType.WINDOW_ITEMS.ordinal(), PacketField.readVarInt(out));
        assertEquals(sent, ByteBufUtil.hexDump(out));
        out.readerIndex(out.readerIndex() + 1);
        Slot3[] items = DataKey.ITEM_ARRAY.read(out);
        assertEquals(3, items.length);
        assertEquals(7, items[0].getId());
        assertEquals(null, items[1]);
        assertEquals(64, items[2].getAmount());
    }
}
