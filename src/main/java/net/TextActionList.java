/*
 * Queues one TEXT key, then a TextHandler built with this list.
 */
package net;

final class TextActionList extends Logger3 {


    @Override
    public void build() {
        add(DataKey.TEXT);

        add(new TextHandler(this));
    }
}
