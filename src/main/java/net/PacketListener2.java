/*
 * Declares one method for each packet a playing client sends, plus tick. PacketDispatcher and
 * PacketDispatcher2 call several of these methods by name, so those packets arrive through a
 * static forwarder and not through a visitor.
 */
package net;

/**
 * The server's listener for the packets a playing client sends.
 */
public interface PacketListener2 extends Packet2 {
    /**
     * The one member here that takes no packet.
     */
    void tick();

    void handleAbsolutePosition(PlayerAbilitiesPacket move);

    void handleMovement(MotionState move);

    void handleBlockDig(PlayerDigPacket packet);

    void handlePlaceBlock(TintedTexture pack);

    void handleSpectate(SpectatePacket packetIn);

    void handleNoOp(NoOpPacket packetIn);

    /**
     * Same signature as PacketHandler2's method, so one implementation serves both interfaces.
     */
    void handleHeldItemChange(HeldItemChangePacket packetIn);

    void handleChat(ChatMessagePacket packetIn);

    void handleAnimation(PlayerActionPacket packetIn);

    void handleEntityAction(StateSyncMessage packet);

    void handleUseEntity(UseEntityPacket packetIn);

    /**
     * PacketDispatcher2.handle arrives here with a DataPacket2.
     */
    void handleClientStatus(DataPacket2 packetIn);

    void handleDiscard(CustomPayloadPacketAlt packetIn);

    void handleClickWindow(PositionedDataPacket packetIn);

    /**
     * PacketDispatcher.dispatch calls this for an IntPairPacket4.
     */
    void handleCloseWindow(IntPairPacket4 packetIn);

    void handleCreativeInventoryAction(SetSlotPacket packetIn);

    void handleConfirmTransaction(StatusPacket packetIn);

    void handleEditBook(SlotsPacket packetIn);

    /**
     * PacketDispatcher.handle calls this with a CounterPacket.
     */
    void handleKeepAlive(CounterPacket packetIn);

    void handlePlayerAbilities(AbilitiesPacket packetIn);

    void handleTabComplete(PacketWithData packetIn);

    void handleClientSettings(ClientSettingsPacket packetIn);

    void handleCustomPayload(OutgoingPayloadPacket packetIn);

    void handleUnused(UnusedPacket packetIn);
}
