package net;

/** How a player name is marked in the friend list. */
public enum FriendState {
    FRIEND,
    TARGET
}
