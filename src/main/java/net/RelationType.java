package net;

/** How a player name is marked in the friend list, under the names the ESP uses. */
public class RelationType {
    public static final FriendState FRIEND = FriendState.FRIEND;
    public static final FriendState TARGET = FriendState.TARGET;
}
