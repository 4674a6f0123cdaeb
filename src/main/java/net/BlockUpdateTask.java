package net;

/**
 * A Logger2 task that holds a TagTypes owner, and whose collectTasks adds one JsonFieldWriter
 * bound to this task.
 */
class BlockUpdateTask extends Logger2 {

    final TagTypes owner;

    BlockUpdateTask(TagTypes owner) {
        this.owner = owner;
    }

    @Override
    public void collectTasks() {
        add(new JsonFieldWriter(this));
    }
}
