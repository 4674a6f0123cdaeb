/*
 * Queues INT, STRING and BOOLEAN keys, then a BlockDataReader that is given this list and through
 * it the flag.
 */
package net;

class ActionListWithCounter extends Logger3 {

    final Flag2 flag;

    ActionListWithCounter(Flag2 flag) {
        this.flag = flag;
    }

    @Override
    public void build() {

        add(DataKey.INT);
        add(DataKey.STRING);
        add(DataKey.BOOLEAN);

        add(new BlockDataReader(this));
    }
}
