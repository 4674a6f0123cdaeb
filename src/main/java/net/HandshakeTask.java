package net;

/**
 * A Logger2 task tied to a ServerPlayPacketHandler. It registers HEADER, then ID, then a
 * FlagsHandler bound to itself.
 */
class HandshakeTask extends Logger2 {

    final ServerPlayPacketHandler owner;

    HandshakeTask(ServerPlayPacketHandler owner) {
        this.owner = owner;
    }

    @Override
    public void collectTasks() {
        add(PacketField.HEADER);
        add(PacketField.ID);
        add(new FlagsHandler(this));
    }
}
