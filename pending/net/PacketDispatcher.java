package net;

/**
 * Hands a received packet to the client's packet visitor, which has one visit method per packet.
 */
public class PacketDispatcher {
    public static void acceptPointCloud(PacketHandler2 handler, PointCloud packet) { handler.visit(packet); }
    public static void handleEntityPosition(PacketHandler2 handler, EntityPositionPacket2 packet) { handler.visit(packet); }
    public static void handleIntPair(PacketHandler2 handler, IntPairPacket packet) { handler.visit(packet); }
    public static void handleIntPosition(PacketHandler2 handler, IntPositionPacket packet) { handler.visit(packet); }
    public static void handleSpawnEntity(PacketHandler2 handler, SpawnEntityPacket packet) { handler.visit(packet); }
    public static void handleVelocity(PacketVisitor handler, VelocityPacket packet) { handler.visit(packet); }
}
