package net;

/** Registers a player list tracker with its protocol, as one of the objects the protocol keeps. */
public class TrackerRegistration {
    public static void register(PlayerListTracker tracker) {
        PlayerListTracker.getProtocol(tracker).putPart(tracker);
    }
}
