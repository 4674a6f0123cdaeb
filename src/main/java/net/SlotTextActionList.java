/*
 * Adds a SlotUpdateHandler, then a TEXT entry paired with a TextKeyHandler for that key, then a
 * RespawnTimerHandler, each constructed with this list.
 */
package net;

class SlotTextActionList extends Logger3 {

    final Flag2 flag;

    SlotTextActionList(Flag2 flag) {
        this.flag = flag;
    }

    @Override
    public void build() {

        add(new SlotUpdateHandler(this));

        add(DataKey.TEXT, new TextKeyHandler(this, DataKey.TEXT));

        add(new RespawnTimerHandler(this));
    }
}
