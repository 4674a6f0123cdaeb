package net;

public class RelationFacade {
    /** Whether the friend list holds the name with the given state. */
    public static boolean removeEntry(FriendRegistry registry, String name, FriendState state) {
        return FriendRegistry.hasEntry(registry, name, state);
    }
}
