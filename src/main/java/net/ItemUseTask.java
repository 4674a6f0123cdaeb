package net;

/**
 * A Logger2 task that registers INDEX and then an ItemUseSubtask bound to itself.
 */
final class ItemUseTask extends Logger2 {

    @Override
    public void collectTasks() {
        add(PacketField.INDEX);
        add(new ItemUseSubtask(this));
    }
}
