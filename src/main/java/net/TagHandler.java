package net;

/** The server play protocol's tags rewriter: a TagMapper with the entity id mapping it is given. */
class TagHandler extends TagMapper {
    TagHandler(ServerPlayPacketHandler protocol, IntTransform entityIds) {
        super(protocol, entityIds);
    }
}
