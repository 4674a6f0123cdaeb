package net;

/**
 * A Logger2 task that holds a TaskOwner, and whose collectTasks adds one ListTagWriter bound to
 * this task.
 */
class ChunkLoadTask extends Logger2 {

    final TaskOwner owner;

    ChunkLoadTask(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public void collectTasks() {
        add(new ListTagWriter(this));
    }
}
