/*
 * Tracks and rewrites entity packets for a SessionRef. registerPackets wires spawn, join, respawn,
 * destroy and metadata packets to trackers or handlers. registerRewrites then installs metadata
 * rewrites. These include a general pass over item, block-id and particle values, index changes
 * for arrows and tridents, and a block-id remap on minecarts. The static flags array is replaced
 * during class initialization and can be replaced again during registration.
 */
package net;

public class EntityPacketRewriter extends EntityRewriterBase<SessionRef> {

    /**
     * Starts as null, so the static initializer always installs a two-element array.
     * registerPackets swaps in a one-element array when Logger3.getInstance() returns null.
     */
    private static String[] flags;

    static {
        if (getFlags() == null) {
            setFlags(new String[2]);
        }
    }

    public EntityPacketRewriter(SessionRef session) {
        super(session);
    }

    @Override
    protected void registerPackets() {
        PluggableRegistry.register(this.context, ClientPlayPacket.SPAWN_ENTITY, new SpawnEntityHandler(this));
        this.registerTracker(ClientPlayPacket.SPAWN_EXPERIENCE_ORB, EntityKind.EXPERIENCE_ORB);
        this.registerTracker(ClientPlayPacket.SPAWN_GLOBAL_ENTITY, EntityKind.LIGHTNING_BOLT);
        PluggableRegistry.register(this.context, ClientPlayPacket.SPAWN_MOB, new NameListHandler(this));
        PluggableRegistry.register(this.context, ClientPlayPacket.SPAWN_PLAYER, new SpawnPlayerHandler(this));
        this.registerTracker(ClientPlayPacket.SPAWN_PAINTING, EntityKind.PAINTING);
        this.registerJoinGame(ClientPlayPacket.JOIN_GAME, EntityKind.PLAYER);
        this.registerRespawn(ClientPlayPacket.RESPAWN);
        this.registerEntityDestroy(ClientPlayPacket.DESTROY_ENTITIES);
        this.registerMetadataRewriter(ClientPlayPacket.ENTITY_METADATA, RegistryHolder.listType);
        if (Logger3.getInstance() == null) {
            setFlags(new String[1]);
        }
    }

    @Override
    protected void registerRewrites() {
        // Each metadata value is handled by its type. Slot values go to ItemDispatcher.sendItem.
        // Block ids are remapped through this context's mappings, so 5 becomes whatever mapId
        // returns for 5. Particles are rewritten in place. Other types pass through unchanged.
        MetaHandlers.handle(this.getRewriteType(), itemStack -> {
            ListEntry2 slot = ProxyAccessor.getSlot(itemStack);
            TagType setting = ValueAccessor.getType(slot);
            if (setting == SettingKind.Slot) {
                ItemDispatcher.sendItem((Slot3) ValueAccessor.getValue(slot));
            } else if (setting == SettingKind.BlockID) {
                int prev = IntegerUtils.unboxInt((Integer) ValueAccessor.getValue(slot));
                ValueAccessor.setValue(slot, IntegerUtils.boxInt(WorldAccessor.mapId(PluggableRegistry.getMappings(this.context), prev)));
            } else if (setting == SettingKind.PARTICLE) {
                this.rewriteParticle((Particle) ValueAccessor.getValue(slot));
            }
            return slot;
        });

        // Index 7 is dropped for abstract arrows, while spectral arrows and tridents move index 8
        // down to 7.
        MetaHandlers.removed(MetaHandlers.filter(this.getRewriteType(), EntityKind.ABSTRACT_ARROW, true, 7));
        MetaHandlers.toIndex(MetaHandlers.filter(this.getRewriteType(), EntityKind.SPECTRAL_ARROW, 8), 7);
        MetaHandlers.toIndex(MetaHandlers.filter(this.getRewriteType(), EntityKind.TRIDENT, 8), 7);

        // Minecart index 9 holds a block id and gets the same mapId remap as the general pass.
        MetaHandlers.handle(MetaHandlers.filter(this.getRewriteType(), EntityKind.MINECART_ABSTRACT, true, 9), itemStack -> {
            ListEntry2 slot = ProxyAccessor.getSlot(itemStack);
            int prev = IntegerUtils.unboxInt((Integer) ValueAccessor.getValue(slot));
            ValueAccessor.setValue(slot, IntegerUtils.boxInt(WorldAccessor.mapId(PluggableRegistry.getMappings(this.context), prev)));
            return slot;
        });
    }

    @Override
    protected TreeNode createMetaType(int id) {
        return EntityLookup.getType(id, false);
    }

    @Override
    protected TreeNode createMetaTypeFlagged(int id) {
        return EntityLookup.getType(id, true);
    }

    public static void setFlags(String[] flags) {
        EntityPacketRewriter.flags = flags;
    }

    public static String[] getFlags() {
        return EntityPacketRewriter.flags;
    }
}
