/*
 * Player component on PlayerComponentBase, keyed by Identifier2.PLAYER instead of a ComponentKind.
 */
package net;

public class PlayerProxy extends PlayerComponentBase {
    public PlayerProxy(World4 r) {
        super(r, Identifier2.PLAYER);
    }
}
