/*
 * A Logger2 task that keeps a TagTypes owner, and whose collectTasks adds a single ValueSanitizer
 * bound to this task.
 */
package net;

class ScoreboardTask extends Logger2 {

    final TagTypes owner;

    ScoreboardTask(TagTypes owner) {
        this.owner = owner;
    }

    @Override
    public void collectTasks() {
        add(new ValueSanitizer(this));
    }
}
