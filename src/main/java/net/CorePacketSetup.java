package net;

/**
 * The first registration step of ProtocolState. Which packets it sets up is not in the repo (the
 * entity and item packets have their own steps, ActionRunner and DefaultSettings3), so it
 * registers none.
 */
public class CorePacketSetup {
    public static void register(ProtocolState protocol) {
    }
}
