package net;

/**
 * The keep-alive packet KeepAliveProtocol registers this for. The repository gives none of its
 * fields, so it passes unchanged.
 */
class KeepAliveClientHandler extends Logger2 {
    final KeepAliveProtocol owner;

    KeepAliveClientHandler(KeepAliveProtocol owner) {
        this.owner = owner;
    }
}
