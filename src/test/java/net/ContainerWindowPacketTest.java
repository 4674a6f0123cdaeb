package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/** A container window stays in step between server and client: click answers and window properties arrive as the handlers read them. */
class ContainerWindowPacketTest {
    /** A refused click: the server's answer (IntShortPacket) brings the client its window, action number and refusal (handleConfirmTransaction), and the client's reply (StatusPacket) brings the server the same window and action number back. */
    @Test
    void aRefusedClickAndTheClientsReplyKeepWindowAndActionNumber() throws Exception {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new IntShortPacket(100, (short) 300, false).write(buffer);
        IntShortPacket answer = new IntShortPacket();
        answer.read(buffer);
        assertEquals(0, buffer.readableBytes());
        assertEquals(100, ConfirmTransactionFields.getWindowId(answer));
        assertEquals(300, ConfirmTransactionFields.getActionNumber(answer));
        assertFalse(ConfirmTransactionFields.isAccepted(answer));

        new StatusPacket(ConfirmTransactionFields.getWindowId(answer), ConfirmTransactionFields.getActionNumber(answer), true).write(buffer);
        StatusPacket reply = new StatusPacket();
        reply.read(buffer);
        assertEquals(0, buffer.readableBytes());
        assertEquals(100, ShortSettingHelper.getInt(reply));
        assertEquals(300, ShortSettingHelper.getEnabled(reply));
        assertTrue(reply.isEnabled());
    }

    /** A window property (IntPositionPacket, ServerPlayer.onBlockCountChanged) keeps its window, index and a negative value: an enchanting offer of no enchantment is -1 (handleWindowProperty). */
    @Test
    void aWindowPropertyKeepsItsIndexAndANegativeValue() throws Exception {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new IntPositionPacket(100, 4, -1).write(buffer);
        IntPositionPacket received = new IntPositionPacket();
        received.read(buffer);
        assertEquals(0, buffer.readableBytes());
        assertEquals(100, WindowPropertyFields.getWindowId(received));
        assertEquals(4, WindowPropertyFields.getProperty(received));
        assertEquals(-1, WindowPropertyFields.getValue(received));
    }

    /**
     * A click (PositionedDataPacket, PlayerController.clickWindowSlot) and the server's slot update (BlockEntityDataPacket,
     * here the cursor's: window and slot -1) go out as the first commit's rewriters for them read them: TravelCriteria
     * the window as an unsigned byte, the slot as a short, the button as a byte, the action number, the mode as a byte
     * and the item; TradingCriteria the window as a byte, the slot as a short and the item.
     */
    @Test
    void aClickAndASlotUpdateTravelInTheRewritersLayout() throws Exception {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new PositionedDataPacket(3, -999, 1, 4, null, (short) 7).write(buffer);
        assertEquals("3 -999 1 7 4 null 0", DataKey.UNSIGNED_BYTE.read(buffer) + " " + DataKey.SHORT.read(buffer) + " " + DataKey.BYTE.read(buffer)
                + " " + DataKey.SHORT.read(buffer) + " " + DataKey.BYTE.read(buffer) + " " + DataKey.ITEM.read(buffer) + " " + buffer.readableBytes());
        new BlockEntityDataPacket(-1, -1, null).write(buffer);
        assertEquals("-1 -1 null 0", DataKey.BYTE.read(buffer) + " " + DataKey.SHORT.read(buffer) + " " + DataKey.ITEM.read(buffer) + " " + buffer.readableBytes());
    }

    /** TravelCriteria's click rewriter at tick 0 for a connection whose name is still unset: the click is left as it came, nothing is thrown. */
    @Test
    void aClickForAConnectionWithoutANameIsLeftAsItCame() throws Exception {
        Context2 connection = new Context2();
        connection.put(new NameComponent(connection));
        Packet3 packet = new Packet3(0, null, connection);
        packet.write(DataKey.PRIMARY_SHORT, (short) 0);
        packet.write(DataKey.SECONDARY_SHORT, (short) 45);
        new StatusEffectHandler(null).run(packet);
        assertEquals((short) 45, (short) packet.get(DataKey.SECONDARY_SHORT, 0));
    }
}
