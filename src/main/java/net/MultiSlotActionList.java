/*
 * Queues LONG, FLOAT, STRING, FLOAT and INT keys, then a BYTES entry paired with UUID.
 */
package net;

final class MultiSlotActionList extends Logger3 {

    @Override
    public void build() {
        add(DataKey.LONG);
        add(DataKey.FLOAT);
        add(DataKey.STRING);
        add(DataKey.FLOAT);
        add(DataKey.INT);
        add(DataKey.BYTES, DataKey.UUID);
    }
}
