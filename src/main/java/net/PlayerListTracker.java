package net;

/**
 * A protocol's tracker of the player list, with the text rewriter its entries' names go through.
 */
public class PlayerListTracker {
    private final Registry4 protocol;
    private final TextRewriter textRewriter;

    public PlayerListTracker(Registry4 protocol, TextRewriter textRewriter) {
        this.protocol = protocol;
        this.textRewriter = textRewriter;
    }

    public static Registry4 getProtocol(PlayerListTracker tracker) { return tracker.protocol; }
}
