/*
 * Queues INDEX, OBJECT and INDEX keys in that order, then an IndexObjectHandler that is given this
 * list and its flag.
 */
package net;

class IndexObjectActionList extends Logger3 {

    final Flag2 flag;

    IndexObjectActionList(Flag2 flag) {
        this.flag = flag;
    }

    @Override
    public void build() {
        add(DataKey.INDEX);
        add(DataKey.OBJECT);
        add(DataKey.INDEX);

        add(new IndexObjectHandler(this));
    }
}
