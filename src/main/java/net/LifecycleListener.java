/*
 * Marker interface that joins ConnectionHandler and Action into one type and adds no members.
 */
package net;

public interface LifecycleListener extends ConnectionHandler, Action {

}
