package net;

/** Sends a player all its stat counts (the client asked for them). */
public class FoodSyncer {
    public static void sync(AdvancementTracker stats, ServerPlayer player) { player.connection.sendPacket(new IntMapPacket(stats.getAll())); }
}
