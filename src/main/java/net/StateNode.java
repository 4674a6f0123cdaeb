package net;

/** A state with a parent state. */
public interface StateNode {
    boolean isReady();
    StateNode getParent();
}
