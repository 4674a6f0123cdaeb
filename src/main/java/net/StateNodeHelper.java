/*
 * Static access to a StateNode's ready flag and to its parent node.
 */
package net;

public class StateNodeHelper {
    public static boolean isReady(StateNode state) {
        return state.isReady();
    }

    public static StateNode getParent(StateNode state) {
        return state.getParent();
    }
}
