/*
 * Static forwarders onto TrackerEntry. Each method passes its player, player list or
 * BufferSerializer straight to the TrackerEntry method of the same name and returns nothing, so
 * all effects and ordering rules are those of TrackerEntry.
 */
package net;

import java.util.List;

public class TrackerEntryHelper {

    public static void sendPacketA(TrackerEntry entry, ServerPlayer player) {
        entry.sendPacketA(player);
    }

    public static void sendPackets(TrackerEntry entry, List players) {
        entry.sendPackets(players);
    }

    public static void sendPacketB(TrackerEntry entry, ServerPlayer player) {
        entry.sendPacketB(player);
    }

    public static void flush(TrackerEntry entry) {
        entry.flush();
    }

    /**
     * This reaches a different TrackerEntry method from sendPackets, even though both take a
     * player list.
     */
    public static void sendPacketsList(TrackerEntry entry, List players) {
        entry.sendPacketsList(players);
    }

    public static void sendMessage(TrackerEntry entry, BufferSerializer packet) {
        entry.sendMessage(packet);
    }

    public static void receiveMessage(TrackerEntry entry, BufferSerializer packet) {
        entry.receiveMessage(packet);
    }

    public static void receivePacket(TrackerEntry entry, ServerPlayer player) {
        entry.receivePacket(player);
    }

}
