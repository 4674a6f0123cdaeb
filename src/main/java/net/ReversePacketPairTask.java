package net;

/**
 * A Logger2 task that registers ID paired with TYPE, the opposite order from PacketPairTask.
 */
class ReversePacketPairTask extends Logger2 {

    final SessionHandler owner;

    ReversePacketPairTask(SessionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void collectTasks() {
        add(PacketField.ID, PacketField.TYPE);
    }
}
