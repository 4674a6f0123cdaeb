package net;

/** Whether the friend list holds a name with the given mark. */
public class Relations {
    public static boolean is(FriendRegistry registry, String name, FriendState state) { return registry.has(name, state); }
}
