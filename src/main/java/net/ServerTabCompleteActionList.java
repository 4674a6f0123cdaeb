package net;

/**
 * The tab-complete packet the client sends, in the server play protocol. The repo lists none of
 * its fields, so it passes unchanged under the id it is mapped to.
 */
class ServerTabCompleteActionList extends Logger2 {
    ServerTabCompleteActionList(ServerPlayPacketHandler protocol) {
    }
}
