/*
 * Reads the InventoryPackets cache, queues a TEXT key and a StringFieldChecker, and gives
 * InventoryPackets a new five-int cache when Logger3.getInstance() is null.
 */
package net;

final class StringFieldActionList extends Logger3 {

    @Override
    public void build() {
        var cache = InventoryPackets.getCache();

        add(DataKey.TEXT);

        add(new StringFieldChecker(this));
        if (Logger3.getInstance() == null) {
            InventoryPackets.setCache(new int[5]);
        }
    }
}
