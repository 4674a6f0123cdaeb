/*
 * Static forwarders that pass one packet to one listener method. The first six go through a visit
 * overload, and its default in PacketHandler2 picks the named handler; the last six call a
 * PacketListener2 method directly. Which forwarder runs is fixed by the static types of its two
 * arguments.
 */
package net;

/**
 * Hands a received packet to its listener: the client's packet visitor, which has one visit method
 * per packet, or the server's play listener.
 */
public class PacketDispatcher {
    /**
     * Reaches PacketHandler2.handleExplosion by way of visit(PointCloud).
     */
    public static void acceptPointCloud(PacketHandler2 handler, PointCloud packet) { handler.visit(packet); }
    /**
     * Goes through visit(EntityPositionPacket2), which leads to handleMoveVehicle; an
     * EntityPositionPacket would instead take the other overload, to handleSpawnExperienceOrb.
     */
    public static void handleEntityPosition(PacketHandler2 handler, EntityPositionPacket2 packet) { handler.visit(packet); }
    public static void handleIntPair(PacketHandler2 handler, IntPairPacket packet) { handler.visit(packet); }
    public static void handleIntPosition(PacketHandler2 handler, IntPositionPacket packet) { handler.visit(packet); }
    public static void handleSpawnEntity(PacketHandler2 handler, SpawnEntityPacket packet) { handler.visit(packet); }
    /**
     * The handler is only a PacketVisitor, so the packet gets whatever visit(VelocityPacket) the
     * visitor has; for a PacketHandler2 that is handleEntityVelocity.
     */
    public static void handleVelocity(PacketVisitor handler, VelocityPacket packet) { handler.visit(packet); }
    /**
     * The three dispatch overloads are told apart only by the packet's static type: SetSlotPacket,
     * IntPairPacket4 or SlotsPacket.
     */
    public static void dispatch(PacketListener2 handler, SetSlotPacket packet) { handler.handleCreativeInventoryAction(packet); }
    public static void dispatch(PacketListener2 handler, IntPairPacket4 packet) { handler.handleCloseWindow(packet); }
    public static void dispatch(PacketListener2 handler, SlotsPacket packet) { handler.handleEditBook(packet); }
    public static void handle(PacketListener2 handler, CounterPacket packet) { handler.handleKeepAlive(packet); }
    public static void handleData(PacketListener2 handler, PacketWithData packet) { handler.handleTabComplete(packet); }
    public static void send(PacketListener2 handler, TintedTexture packet) { handler.handlePlaceBlock(packet); }
}
