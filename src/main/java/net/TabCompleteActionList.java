package net;

/**
 * The tab-complete answer the server sends, in the server play protocol. The repo lists none of
 * its fields, so it passes unchanged under the id it is mapped to.
 */
class TabCompleteActionList extends Logger2 {
    TabCompleteActionList(ServerPlayPacketHandler protocol) {
    }
}
