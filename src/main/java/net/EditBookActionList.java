package net;

/** The edit-book packet's rewriter in the server play protocol: like EditBookHandler, it passes unchanged. */
class EditBookActionList extends EditBookHandler {
    EditBookActionList(ServerPlayPacketHandler protocol) {
        super(protocol);
    }
}
