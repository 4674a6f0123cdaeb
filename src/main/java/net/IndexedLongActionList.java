/*
 * Queues INDEX, LONG and INDEX keys and an IndexedLongHandler, then finally the entry
 * Flag2.getDefaults() returns.
 */
package net;

class IndexedLongActionList extends Logger3 {

    final Flag2 flag;

    IndexedLongActionList(Flag2 flag) {
        this.flag = flag;
    }

    @Override
    public void build() {
        add(DataKey.INDEX);
        add(DataKey.LONG);
        add(DataKey.INDEX);

        add(new IndexedLongHandler(this));

        add(Flag2.getDefaults());
    }
}
