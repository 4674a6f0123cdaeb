package net;

/**
 * A Logger2 task that holds a TagTypes owner, and whose collectTasks adds one ChatSubtask bound to
 * itself.
 */
class ChatTask extends Logger2 {

    final TagTypes owner;

    ChatTask(TagTypes owner) {
        this.owner = owner;
    }

    @Override
    public void collectTasks() {
        add(new ChatSubtask(this));
    }
}
