package net;

/**
 * A Logger2 task with a TaskOwner that registers only COUNT paired with SIZE.
 */
class StatusTask extends Logger2 {

    final TaskOwner owner;

    StatusTask(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public void collectTasks() {
        add(PacketField.COUNT, PacketField.SIZE);
    }
}
