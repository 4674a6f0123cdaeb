/*
 * Queues one INT key, then a JsonAttributeHandler constructed with this list.
 */
package net;

class JsonAttributeActionList extends Logger3 {

    final Flag2 flag;

    JsonAttributeActionList(Flag2 flag) {
        this.flag = flag;
    }

    @Override
    public void build() {
        add(DataKey.INT);

        add(new JsonAttributeHandler(this));
    }
}
