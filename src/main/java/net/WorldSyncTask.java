package net;

/**
 * A Logger2 task that registers PAYLOAD and then a WorldSyncSubtask bound to itself.
 */
final class WorldSyncTask extends Logger2 {

    @Override
    public void collectTasks() {
        add(PacketField.PAYLOAD);
        add(new WorldSyncSubtask(this));
    }
}
