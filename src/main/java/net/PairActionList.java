/*
 * Queues a LONG key, then a NAME entry paired with VALUE.
 */
package net;

final class PairActionList extends Logger3 {

    @Override
    public void build() {
        add(DataKey.LONG);
        add(DataKey.NAME, DataKey.VALUE);
    }
}
