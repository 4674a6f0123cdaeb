/*
 * Queues two INT keys, then a UUID entry paired with BYTES.
 */
package net;

final class QueueActionList extends Logger3 {

    @Override
    public void build() {
        add(DataKey.INT);
        add(DataKey.INT);
        add(DataKey.UUID, DataKey.BYTES);
    }
}
