/*
 * Queues TEXT and STRING keys, then a ProfileNameCheck that is given this list and through it the
 * flag.
 */
package net;

class ProfileNameActionList extends Logger3 {

    final Flag2 flag;

    ProfileNameActionList(Flag2 flag) {
        this.flag = flag;
    }

    @Override
    public void build() {
        add(DataKey.TEXT);
        add(DataKey.STRING);

        add(new ProfileNameCheck(this));
    }
}
