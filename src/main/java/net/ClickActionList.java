/*
 * Queues an INDEX key, a BOOLEAN key, seven VECTOR keys and a closing INDEX key, then a
 * ClickHandler built on this list.
 */
package net;

final class ClickActionList extends Logger3 {

    @Override
    public void build() {
        add(DataKey.INDEX);
        add(DataKey.BOOLEAN);
        add(DataKey.VECTOR);
        add(DataKey.VECTOR);
        add(DataKey.VECTOR);
        add(DataKey.VECTOR);
        add(DataKey.VECTOR);
        add(DataKey.VECTOR);
        add(DataKey.VECTOR);
        add(DataKey.INDEX);

        add(new ClickHandler(this));
    }
}
