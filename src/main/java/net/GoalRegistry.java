package net;

/**
 * Sends a rewritten packet on through the given protocol (Packet3.send): whether to skip the rest
 * of the current pipeline, and whether to send on the current thread.
 */
public class GoalRegistry {
    public static void addGoalChecked(Packet3 packet, Class<? extends Registry4> protocol, boolean skipCurrentPipeline, boolean currentThread) throws Exception {
        packet.send(protocol, skipCurrentPipeline, currentThread);
    }

    public static void registerGoal(Packet3 packet, Class<? extends Registry4> protocol, boolean skipCurrentPipeline, boolean currentThread) throws Exception {
        packet.send(protocol, skipCurrentPipeline, currentThread);
    }
}
