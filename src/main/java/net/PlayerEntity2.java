/*
 * A player component registered with EntityKind.PLAYER that adds no state of its own.
 */
package net;

public class PlayerEntity2 extends PlayerComponentBase {
    public PlayerEntity2(Context2 context) {
        super(context, EntityKind.PLAYER);
    }
}
