package net;

/**
 * The edit-book packet the client sends. The repo lists none of its fields, so it passes
 * unchanged under the id it is mapped to.
 */
class EditBookHandler extends Logger2 {
    EditBookHandler(Registry4 protocol) {
    }

    EditBookHandler(PacketRewriterBase<?> rewriter) {
    }
}
