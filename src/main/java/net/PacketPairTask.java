package net;

/**
 * A Logger2 task with a SessionHandler owner that registers TYPE paired with ID, the reverse of
 * ReversePacketPairTask.
 */
class PacketPairTask extends Logger2 {

    final SessionHandler owner;

    PacketPairTask(SessionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void collectTasks() {
        add(PacketField.TYPE, PacketField.ID);
    }
}
