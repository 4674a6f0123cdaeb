/*
 * Contract for objects whose cancelled state can be read and set.
 */
package net;

public interface Cancellable {

    boolean isCancelled();

    void setCancelled(boolean cancel);
}
