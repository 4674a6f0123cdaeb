package net;

/**
 * The entity rewriting of PlayClientboundHandler: it keeps the type of each entity the server
 * spawns in the connection's PlayStateHandler, so that data lists and removals can be matched to
 * their entity.
 */
class ClientboundContext extends AbstractDataFixer {
    ClientboundContext(PlayClientboundHandler protocol) {
        super(protocol, PlayStateHandler.class);
    }

    @Override
    protected TreeNode createEntity(int typeId) {
        return EntityLookup.getType(typeId, false);
    }
}
