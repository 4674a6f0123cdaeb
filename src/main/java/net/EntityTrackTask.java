package net;

/**
 * A Logger2 task that registers, in order, ID, OFFSET twice, a TrackEntrySubtask and a
 * StringTableCodec, with both handlers bound to this task.
 */
class EntityTrackTask extends Logger2 {

    final TagTypes owner;

    EntityTrackTask(TagTypes owner) {
        this.owner = owner;
    }

    @Override
    public void collectTasks() {
        add(PacketField.ID);
        add(PacketField.OFFSET);
        add(PacketField.OFFSET);
        add(new TrackEntrySubtask(this));
        add(new StringTableCodec(this));
    }
}
