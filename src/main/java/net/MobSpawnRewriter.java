/*
 * Entity rewriter for a TradeListProtocol. It registers trackers for experience orbs, lightning,
 * paintings and players, plus join-game, destroy and metadata handling. Its metadata rewrites act
 * on villager and wandering trader index 15 and 16. A static Logger3 array can be replaced during
 * class initialization or during packet registration.
 */
package net;

public class MobSpawnRewriter extends EntityRewriterBase<TradeListProtocol> {

    private static Logger3[] entityTypes;

    public MobSpawnRewriter(TradeListProtocol session) {
        super(session);
    }

    @Override
    protected void registerPackets() {
        this.registerTracker(PacketTypes.SPAWN_EXPERIENCE_ORB, FishType.EXPERIENCE_ORB);
        this.registerTracker(PacketTypes.SPAWN_GLOBAL_ENTITY, FishType.LIGHTNING_BOLT);
        this.registerTracker(PacketTypes.SPAWN_PAINTING, FishType.PAINTING);
        this.registerTracker(PacketTypes.SPAWN_PLAYER, FishType.PLAYER);
        this.registerJoinGameWithType(PacketTypes.JOIN_GAME, FishType.PLAYER, PacketField.DIMENSION);
        this.registerEntityDestroy(PacketTypes.DESTROY_ENTITIES);
        EntityHandlers.register(this.context, PacketTypes.SPAWN_ENTITY, new SpawnEntityNoRewriteHandler(this));
        EntityHandlers.register(this.context, PacketTypes.SPAWN_MOB, new SlotAddWriter(this));
        this.registerMetadataRewriter(PacketTypes.ENTITY_METADATA, BlockRegistry.metadataList);
        // Installs a three-element array only when Logger3 has no instance.
        if (Logger3.getInstance() == null)
            MobSpawnRewriter.setEntityTypes(new Logger3[3]);
    }

    @Override
    protected void registerRewrites() {
        // For villagers, index 15 is removed and index 16 is moved to 15. For wandering traders,
        // index 15 is only removed.
        MetaHandlers.removed(MetaHandlers.filter(this.getRewriteType(), FishType.VILLAGER, 15));
        MetaHandlers.toIndex(MetaHandlers.filter(this.getRewriteType(), FishType.VILLAGER, 16), 15);
        MetaHandlers.removed(MetaHandlers.filter(this.getRewriteType(), FishType.WANDERING_TRADER, 15));
    }

    @Override
    protected TreeNode createMetaType(int id) {
        return ItemRegistryFacade.lookupById(id);
    }

    static {
        // Replaces the array only when one is already set.
        if (MobSpawnRewriter.getEntityTypes()!=null)
            MobSpawnRewriter.setEntityTypes(new Logger3[3]);
    }

    public static void setEntityTypes(Logger3[] entityTypes) {
        MobSpawnRewriter.entityTypes = entityTypes;
    }

    public static Logger3[] getEntityTypes() {
        return MobSpawnRewriter.entityTypes;
    }
}
