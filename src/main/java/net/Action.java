/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package net;

public interface Action {
    public void run();
}
