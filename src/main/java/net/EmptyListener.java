/*
 * A Listener that adds no members of its own.
 */
package net;

public class EmptyListener implements Listener {

}
