/*
 * Queues TEXT, STRING, INT, BOOLEAN, LONG and INT keys in that order, then a StringTruncator that
 * is given this list and through it the PieceDispatcher.
 */
package net;

class StringTruncatorActionList extends Logger3 {

    final PieceDispatcher dispatcher;

    StringTruncatorActionList(PieceDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void build() {

        add(DataKey.TEXT);
        add(DataKey.STRING);
        add(DataKey.INT);
        add(DataKey.BOOLEAN);
        add(DataKey.LONG);
        add(DataKey.INT);

        add(new StringTruncator(this));
    }
}
