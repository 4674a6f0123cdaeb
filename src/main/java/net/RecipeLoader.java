package net;

/** Registers a recipe list rewriter with its protocol for the packet type. */
public class RecipeLoader {
    public static void register(RecipeRewriter rewriter, Object packetType) {
        rewriter.protocol.registerHandler(packetType, rewriter);
    }
}
