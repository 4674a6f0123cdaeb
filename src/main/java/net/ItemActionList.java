/*
 * Queues INDEX, LONG and INDEX keys, then a ThingPacketHandler for this list.
 */
package net;

final class ItemActionList extends Logger3 {

    @Override
    public void build() {
        add(DataKey.INDEX);
        add(DataKey.LONG);
        add(DataKey.INDEX);

        add(new ThingPacketHandler(this));
    }
}
