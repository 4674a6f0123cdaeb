package net;

/**
 * The entities PlayClientboundHandler's rewriters track for one connection.
 */
public class PlayStateHandler extends PlayerComponentBase {
    public PlayStateHandler(Context2 context) {
        super(context, EntityKind.PLAYER);
    }
}
