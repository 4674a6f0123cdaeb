/*
 * Resolves an int array of targets for a screen handler, either from a packet or from a player
 * list.
 */
package net;

import java.util.List;

public interface TargetResolver {
    int[] resolveTargets(ScreenHandler handler, Packet3 packet) throws Exception;

    int[] resolveTargetsFrom(ScreenHandler handler, List<PlayerInfo> players);

    /**
     * Resolvers run non-deferred unless they override this.
     */
    default boolean isDeferred() {
        return false;
    }
}
