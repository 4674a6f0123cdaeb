package net;

/** Forwarder that bars a player (adds the entry to the server's ban list). */
public class TrackerHelper {
    public static void send(BanList list, BanEntry entry) { list.add(entry); }
}
