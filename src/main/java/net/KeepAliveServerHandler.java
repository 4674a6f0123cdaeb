package net;

/**
 * The keep-alive packet KeepAliveProtocol registers this for. The repository gives none of its
 * fields, so it passes unchanged.
 */
class KeepAliveServerHandler extends Logger2 {
    final KeepAliveProtocol owner;

    KeepAliveServerHandler(KeepAliveProtocol owner) {
        this.owner = owner;
    }
}
