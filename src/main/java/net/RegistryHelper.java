package net;

/**
 * A registration step of ServerPlayPacketHandler. Which packets it sets up is not in the repo, so
 * it registers none.
 */
public class RegistryHelper {
    public static void register(ServerPlayPacketHandler protocol) {
    }
}
