/*
 * Static helpers that hand a player to a Handler2: get returns the handler's createResponse
 * result, while release calls handle and returns nothing.
 */
package net;

public class ResourceAccessors {
    public static NbtCompound get(Handler2 handler, PlayerEntity player) {
        return handler.createResponse(player);
    }

    public static void release(Handler2 handler, PlayerEntity player) {
        handler.handle(player);
    }
}
