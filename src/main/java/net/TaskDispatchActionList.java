/*
 * Queues twelve data keys (INT, SHORT, INT, three DOUBLEs, three STRINGs, three FLOATs), reading
 * ChunkPacketRegistry's arrays before the last FLOAT. It then queues the registry list type and an
 * entry from ActionDispatch2 built for the stored task and that list type.
 */
package net;

final class TaskDispatchActionList extends Logger3 {

    final ZombifiedPiglinTask task;

    TaskDispatchActionList(ZombifiedPiglinTask task) {
        this.task = task;
    }

    @Override
    public void build() {
        add(DataKey.INT);
        add(DataKey.SHORT);
        add(DataKey.INT);
        add(DataKey.DOUBLE);
        add(DataKey.DOUBLE);
        add(DataKey.DOUBLE);
        add(DataKey.STRING);
        add(DataKey.STRING);
        add(DataKey.STRING);
        add(DataKey.FLOAT);
        add(DataKey.FLOAT);

        var loggers = ChunkPacketRegistry.getArrays();

        add(DataKey.FLOAT);

        add(RegistryHolder.listType);
        // The list type is queued on its own and also passed to getEntry, so both entries refer to
        // the same type.
        add(ActionDispatch2.getEntry(task, RegistryHolder.listType));
        // When Logger3.getInstance() is null, ChunkPacketRegistry is given a new five-slot Logger3
        // array, after every entry has been added.
        if (Logger3.getInstance() == null) {
            ChunkPacketRegistry.setArrays(new Logger3[5]);
        }
    }
}
