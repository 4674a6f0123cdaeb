/*
 * Builds a list whose only entry is a TextSendAction, given this list and its flag.
 */
package net;

class TextSendActionList extends Logger3 {

    final Flag2 flag;

    TextSendActionList(Flag2 flag) {
        this.flag = flag;
    }

    @Override
    public void build() {

        add(new TextSendAction(this));
    }
}
