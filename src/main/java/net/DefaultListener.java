/*
 * Implements Listener without declaring any members of its own.
 */
package net;

public class DefaultListener implements Listener {
}
