/*
 * Queues one INT key, then an IntValueHandler bound to this list.
 */
package net;

class IntValueActionList extends Logger3 {

    final Flag2 flag;

    IntValueActionList(Flag2 flag) {
        this.flag = flag;
    }

    @Override
    public void build() {
        add(DataKey.INT);
        add(new IntValueHandler(this));
    }
}
