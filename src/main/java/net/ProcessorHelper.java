package net;

/**
 * Helper class related to process packet data
 */
public class ProcessorHelper {
    public static void process(BufferSerializer packetIn, Packet2 packetHandlerIn, TaskExecutor packetThread) {
        GuardedExecutor.runGuarded(packetIn, packetHandlerIn, packetThread);
    }
}
