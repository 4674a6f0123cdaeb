/*
 * Exposes an indexed TextRenderer lookup and a single Input.
 */
package net;

public interface StateProvider {
    public TextRenderer getStateAt(int index);
    public Input getState();
}
