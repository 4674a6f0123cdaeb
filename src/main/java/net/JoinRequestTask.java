package net;

/**
 * A Logger2 task that registers, in order: ID, HEADER, VALUE three times, FLAG twice, the list
 * type paired with Registries.entries, and finally its ExceptionLoggingCallback owner.
 */
final class JoinRequestTask extends Logger2 {

    final ExceptionLoggingCallback owner;

    JoinRequestTask(ExceptionLoggingCallback owner) {
        this.owner = owner;
    }

    @Override
    public void collectTasks() {
        add(PacketField.ID);
        add(PacketField.HEADER);
        add(PacketField.VALUE);
        add(PacketField.VALUE);
        add(PacketField.VALUE);
        add(PacketField.FLAG);
        add(PacketField.FLAG);
        add(RegistryHolder.listType, Registries.entries);
        add(owner);
    }
}
