/*
 * Queues an INDEX key and an IndexDefaultsHandler, then adds whatever Flag2.getDefaults() returns
 * as the last entry.
 */
package net;

class IndexDefaultsActionList extends Logger3 {

    final Flag2 flag;

    IndexDefaultsActionList(Flag2 flag) {
        this.flag = flag;
    }

    @Override
    public void build() {

        add(DataKey.INDEX);
        add(new IndexDefaultsHandler(this));

        add(Flag2.getDefaults());
    }
}
