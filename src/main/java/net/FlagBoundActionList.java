/*
 * Builds a list with one FlagBoundHandler that is given this list and its flag.
 */
package net;

class FlagBoundActionList extends Logger3 {

    final Flag2 flag;

    FlagBoundActionList(Flag2 flag) {
        this.flag = flag;
    }

    @Override
    public void build() {
        add(new FlagBoundHandler(this));
    }
}
