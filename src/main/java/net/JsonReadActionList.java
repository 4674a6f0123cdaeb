/*
 * Queues one INT key, then a JsonReadHandler bound to this list.
 */
package net;

class JsonReadActionList extends Logger3 {

    final Flag2 flag;

    JsonReadActionList(Flag2 flag) {
        this.flag = flag;
    }

    @Override
    public void build() {
        add(DataKey.INT);

        add(new JsonReadHandler(this));
    }
}
