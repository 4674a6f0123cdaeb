package net;

/**
 * The entity teleport packet PlayPacketRegistrar registers at id 24, between the move at 23 and the
 * head rotation at 25: its fields and handler are those of PacketHandlerGroup, the name
 * EntityTeleportHandler gives its owner.
 */
final class PlayHandler24 extends PacketHandlerGroup {
}
