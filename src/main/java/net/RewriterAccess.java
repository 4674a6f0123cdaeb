package net;

/** Static forwarders to a protocol's entity rewriter. */
public class RewriterAccess {
    /**
     * The rewrites of the entity rewriter's data entries; a protocol without an entity rewriter
     * gets a set of its own that no data passes.
     */
    public static MetaHandlers metaHandler(Object entityRewriter) {
        return entityRewriter instanceof EntityRewriterBase ? ((EntityRewriterBase<?>) entityRewriter).getRewriteType() : new MetaHandlers();
    }
}
