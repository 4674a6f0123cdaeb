/*
 * Holds a Flag2 and builds a list whose sole entry is a FlagCallbackHandler.
 */
package net;

class FlagCallbackActionList extends Logger3 {

    final Flag2 flag;

    FlagCallbackActionList(Flag2 flag) {
        this.flag = flag;
    }

    @Override
    public void build() {
        add(new FlagCallbackHandler(this));
    }
}
