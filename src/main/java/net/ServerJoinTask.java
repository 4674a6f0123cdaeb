package net;

/**
 * A Logger2 task that registers ID, HEADER, ID again, three VALUE, three FLAG and three LENGTH
 * fields, then the list type with Registries.entries, and then its owner.
 */
final class ServerJoinTask extends Logger2 {

    final ExceptionLoggingCallback owner;

    ServerJoinTask(ExceptionLoggingCallback owner) {
        this.owner = owner;
    }

    @Override
    public void collectTasks() {
        add(PacketField.ID);
        // The version is read before the fields are added, but it is only checked after all of
        // them are registered. A null version triggers a log call and does not stop registration.
        String version = ServerMeta.getVersion();
        add(PacketField.HEADER);
        add(PacketField.ID);
        add(PacketField.VALUE);
        add(PacketField.VALUE);
        add(PacketField.VALUE);
        add(PacketField.FLAG);
        add(PacketField.FLAG);
        add(PacketField.FLAG);
        add(PacketField.LENGTH);
        add(PacketField.LENGTH);
        add(PacketField.LENGTH);
        add(RegistryHolder.listType, Registries.entries);
        add(owner);
        if (version == null) {
            log("");
        }
    }
}
