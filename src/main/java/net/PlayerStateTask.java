package net;

/**
 * A Logger2 task that registers LENGTH, then COUNT paired with SIZE.
 */
final class PlayerStateTask extends Logger2 {

    @Override
    public void collectTasks() {
        add(PacketField.LENGTH);
        add(PacketField.COUNT, PacketField.SIZE);
    }
}
