package net;

/**
 * The chat message packet. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class ChatMessageHandler extends Logger2 {
    ChatMessageHandler() {
    }

    ChatMessageHandler(PlayClientboundHandler protocol) {
    }
}
