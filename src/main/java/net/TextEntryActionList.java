/*
 * Queues a TEXT key, then a TextEntryHandler bound to this list.
 */
package net;

final class TextEntryActionList extends Logger3 {

    @Override
    public void build() {

        add(DataKey.TEXT);
        add(new TextEntryHandler(this));
    }
}
