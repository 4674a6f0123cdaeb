package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import java.io.IOException;
import java.util.function.Function;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;

/** Play packets read back what they wrote, within the fixed-point steps their fields travel in. */
class PlayPacketRoundTripTest {
    /**
     * Reads packets one after another off bytes laid out as the first commit lays them, writing each back in turn, and
     * checks that what went back is those bytes: what each shows, then how many bytes are left.
     */
    private static <T extends BufferSerializer<?>> String readInTurn(PacketBuffer wire, int count, Supplier<T> fresh, Function<T, String> shown) throws IOException {
        String sent = ByteBufUtil.hexDump(wire);
        PacketBuffer back = new PacketBuffer(Unpooled.buffer());
        StringBuilder read = new StringBuilder();
        for (int i = 0; i < count; i++) {
            T packet = fresh.get();
            packet.read(wire);
            packet.write(back);
            read.append(shown.apply(packet)).append(' ');
        }
        assertEquals(sent, ByteBufUtil.hexDump(back));
        return read + "" + wire.readableBytes();
    }

    /** Velocity travels in 1/8000 blocks a tick, cut at 3.9 either way so it fits a short. */
    @Test
    void velocityIsClampedAndScaled() throws Exception {
        // each fast speed lies less than a block a tick past the cut
        VelocityPacket sent = new VelocityPacket(12, 4.5D, -0.25D, -4.5D);
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        sent.write(buffer);
        VelocityPacket received = new VelocityPacket();
        received.read(buffer);
        assertEquals(12, received.getEntityId());
        assertEquals(31200, received.getMotionX());
        assertEquals(-2000, received.getMotionY());
        assertEquals(-31200, received.getMotionZ());
        assertEquals(0, buffer.readableBytes());
        VelocityPacket other = new VelocityPacket(1, -4.5D, 4.5D, 4.5D);
        assertEquals(-31200, other.getMotionX());
        assertEquals(31200, other.getMotionY());
        assertEquals(31200, other.getMotionZ());
        VelocityPacket falling = new VelocityPacket(1, 0.0D, -4.5D, 0.0D);
        assertEquals(-31200, falling.getMotionY());
        assertEquals(0, falling.getMotionZ());
        VelocityPacket tiny = new VelocityPacket(1, 0.0001D, -0.0001D, Double.NaN);
        assertEquals(0, tiny.getMotionX());
        assertEquals(0, tiny.getMotionY());
        assertEquals(0, tiny.getMotionZ());
    }

    /** A block placement keeps its position, face and held item (or none); the cursor offsets travel in sixteenths. */
    @Test
    void placementOffsetsTravelInSixteenths() throws Exception {
        BlockBase held = new BlockBase();
        BlockBase.registry.register(400, new ResourceId("held_block"), held);
        TintedTexture sent = new TintedTexture(new GridPosition(-7, 64, 300), 5, new ItemStack(held, 3, 2), 0.53F, 0.75F, 0.25F);
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        sent.write(buffer);
        TintedTexture received = new TintedTexture();
        received.read(buffer);
        assertEquals(new GridPosition(-7, 64, 300), received.getColor());
        assertEquals(5, received.getAlpha());
        assertSame(held, received.getTexture().getItem());
        assertEquals(3, received.getTexture().stackSize);
        assertEquals(2, received.getTexture().getItemDamage());
        assertEquals(0.5F, received.getOffsetX());
        assertEquals(0.75F, received.getOffsetY());
        assertEquals(0.25F, received.getOffsetZ());
        assertEquals(0, buffer.readableBytes());
        // an empty hand travels as no item
        new TintedTexture(new GridPosition(0, 0, 0), 1, null, 0.0F, 0.0F, 0.0F).write(buffer);
        received.read(buffer);
        assertNull(received.getTexture());
        assertEquals(0, buffer.readableBytes());
    }

    /** A custom payload travels as text then its channel; a channel name over 40 characters is refused. */
    @Test
    void customPayloadRoundTripsAndRefusesALongChannel() throws Exception {
        String channel = "c".repeat(40);
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new CustomPayloadPacket("{\"brand\":\"x\"}", channel).write(buffer);
        // the text comes first on the wire
        assertEquals("{\"brand\":\"x\"}", PacketBufferHelper.readString(new PacketBuffer(buffer.copy()), 0x7FFF));
        CustomPayloadPacket received = new CustomPayloadPacket();
        received.read(buffer);
        assertEquals("{\"brand\":\"x\"}", received.getPayload());
        assertEquals(channel, received.getChannel());
        assertThrows(IllegalArgumentException.class, () -> new CustomPayloadPacket("", channel + "c"));
    }

    /** A tab completion request carries the typed text, then the looked-at block only when there is one. */
    @Test
    void tabCompletionRequestCarriesTextAndOptionalBlock() throws Exception {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new PacketWithData("/give \u00e9", new GridPosition(-5, 64, 12)).write(buffer);
        new PacketWithData("/ti").write(buffer);
        PacketWithData withBlock = new PacketWithData();
        withBlock.read(buffer);
        PacketWithData withoutBlock = new PacketWithData();
        withoutBlock.read(buffer);
        assertEquals("/give \u00e9", withBlock.getKey());
        assertEquals(new GridPosition(-5, 64, 12), withBlock.getExtra());
        assertEquals("/ti", withoutBlock.getKey());
        assertNull(withoutBlock.getExtra());
        assertEquals(0, buffer.readableBytes());
    }

    /**
     * A sign's lines (UpdateSignPacket, a sign's description packet) go out as the first commit's sign rewriters (AudioRules,
     * SoundRules) and its own sign packet (SlotsPacket) read them: the position, then four lines and no count.
     */
    @Test
    void signLinesTravelAsFourLinesWithNoCount() throws Exception {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        ChatComponent[] lines = {new TextComponent("a"), new TextComponent("b"), new TextComponent("c"), new TextComponent("d")};
        new UpdateSignPacket(new GridPosition(-7, 64, 300), lines).write(buffer);
        SlotsPacket read = new SlotsPacket();
        read.read(buffer);
        assertEquals(new GridPosition(-7, 64, 300) + " d 0", read.getPos() + " " + read.getSlots()[3].getUnformattedText() + " " + buffer.readableBytes());
    }

    /**
     * Using an entity (UseEntityPacket) travels as the first commit's use rewriter (LookAtTargetHandler) writes it: the id,
     * then the action as 0 interact, 1 attack or 2 interact at a point, and only the last is followed by the point's three floats.
     */
    @Test
    void entityUseActionsTravelAsTheRewriterNumbersThem() throws Exception {
        PacketBuffer wire = new PacketBuffer(Unpooled.buffer());
        for (int action = 0; action <= 2; action++) {
            DataKey.VAR_INT.write(wire, 7);
            DataKey.VAR_INT.write(wire, action);
        }
        DataKey.FLOAT.write(wire, 0.5F);
        DataKey.FLOAT.write(wire, 1.25F);
        DataKey.FLOAT.write(wire, -0.75F);
        assertEquals("INTERACT ATTACK INTERACT_AT 0", readInTurn(wire, 3, UseEntityPacket::new, packet -> "" + packet.getAction()));
    }

    /**
     * The player's entity action (StateSyncMessage) travels as first-commit ActionTask reads it: a var-int (the player's entity id),
     * then the action as the second var-int (6 opens the horse's inventory), then the number for it.
     */
    @Test
    void entityActionComesAfterTheEntityId() throws Exception {
        PacketBuffer wire = new PacketBuffer(Unpooled.buffer());
        DataKey.VAR_INT.write(wire, 42);
        DataKey.VAR_INT.write(wire, 5);
        DataKey.VAR_INT.write(wire, 80);
        DataKey.VAR_INT.write(wire, 42);
        DataKey.VAR_INT.write(wire, 6);
        DataKey.VAR_INT.write(wire, 0);
        assertEquals("HORSE_JUMP 80 OPEN_HORSE_INVENTORY 0 0", readInTurn(wire, 2, StateSyncMessage::new, packet -> packet.getAction() + " " + packet.getIndex()));
    }

    /**
     * A title (TitlePacket) carries only what its action needs, as the first commit's title sender (ProgressDisplay) writes
     * it: the action, then the text for a title or subtitle, three ints (fade in, stay, fade out) for the times, nothing for a reset
     * (its title rewriters, pending JsonFieldHandler and ChatMessageMapping, read a text for those two alone).
     */
    @Test
    void titleActionsCarryOnlyTheirOwnFields() throws Exception {
        PacketBuffer wire = new PacketBuffer(Unpooled.buffer());
        DataKey.VAR_INT.write(wire, 1);
        DataKey.STRING.write(wire, "{\"text\":\"sub\"}");
        DataKey.VAR_INT.write(wire, 2);
        DataKey.INT.write(wire, 10);
        DataKey.INT.write(wire, 70);
        DataKey.INT.write(wire, 20);
        DataKey.VAR_INT.write(wire, 3);
        assertEquals("SUBTITLE 0 TIMES 70 RESET 0 0", readInTurn(wire, 3, TitlePacket::new, packet -> packet.getType() + " " + packet.getStay()));
    }

    /**
     * A score (UpdateScorePacket) travels as the first commit's score rewriters (pending ValueSanitizer, TextComponentHandler)
     * read it: the player's name, the action byte, the objective, then the value unless the action is 1 (remove); the value is
     * a var-int, as TextComponentHandler reads it.
     */
    @Test
    void scoreActionComesBeforeTheObjectiveAndARemoveHasNoValue() throws Exception {
        PacketBuffer wire = new PacketBuffer(Unpooled.buffer());
        DataKey.STRING.write(wire, "Steve");
        DataKey.BYTE.write(wire, (byte) 0);
        DataKey.STRING.write(wire, "kills");
        DataKey.VAR_INT.write(wire, 7);
        DataKey.STRING.write(wire, "Alex");
        DataKey.BYTE.write(wire, (byte) 1);
        DataKey.STRING.write(wire, "kills");
        assertEquals("Steve CHANGE kills 7 Alex REMOVE kills 0 0", readInTurn(wire, 2, UpdateScorePacket::new, packet -> packet.getPlayerName() + " " + packet.getAction() + " " + packet.getObjectiveName() + " " + packet.getValue()));
    }

    /**
     * Client settings (ClientSettingsPacket) carry the view distance, a byte, between the language and the chat mode: the first
     * commit's client-settings rewriters (ActionHandlerI, ItemRules, BoolToByteHandler) all pass it there.
     */
    @Test
    void clientSettingsCarryTheViewDistanceAfterTheLanguage() throws Exception {
        PacketBuffer wire = new PacketBuffer(Unpooled.buffer());
        DataKey.STRING.write(wire, "en_US");
        DataKey.BYTE.write(wire, (byte) 8);
        DataKey.BYTE.write(wire, (byte) 1);
        DataKey.BOOLEAN.write(wire, true);
        DataKey.UNSIGNED_BYTE.write(wire, (short) 127);
        DataKey.STRING.write(wire, "de_DE");
        DataKey.BYTE.write(wire, (byte) 12);
        DataKey.BYTE.write(wire, (byte) 2);
        DataKey.BOOLEAN.write(wire, false);
        DataKey.UNSIGNED_BYTE.write(wire, (short) 0);
        assertEquals("en_US SYSTEM true 127 de_DE HIDDEN false 0 0", readInTurn(wire, 2, ClientSettingsPacket::new, packet -> packet.getTag() + " " + packet.getChatSetting() + " " + packet.isCapeShown() + " " + packet.getFlags()));
    }
}
