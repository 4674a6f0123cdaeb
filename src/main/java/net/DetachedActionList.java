/*
 * Builds a list holding a single DetachedHandler and no data keys.
 */
package net;

final class DetachedActionList extends Logger3 {

    @Override
    public void build() {
        add(new DetachedHandler(this));
    }
}
