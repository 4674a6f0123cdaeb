/*
 * Queues TEXT and STRING keys, then a SignTextHandler2 that is given this list and through it the
 * flag.
 */
package net;

class SignTextActionList extends Logger3 {

    final Flag2 flag;

    SignTextActionList(Flag2 flag) {
        this.flag = flag;
    }

    @Override
    public void build() {
        add(DataKey.TEXT);
        add(DataKey.STRING);

        add(new SignTextHandler2(this));
    }
}
