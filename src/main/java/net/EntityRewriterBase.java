package net;

import java.util.List;

/**
 * The base of a protocol's entity rewriter: it tracks the type of each entity the connection
 * spawns (in a tracker it keeps in the connection) and runs the rewrites its subclass adds to
 * getRewriteType() on the entries of their data lists. flush() registers the subclass's packets
 * and rewrites with the protocol, once.
 */
public abstract class EntityRewriterBase<T extends Registry4> extends AbstractDataFixer {
    /** Set from the start: BlockActionHandler checks the entity kind and rewrites only falling blocks' data, and NameListHandler flips Logger2's label, while it is null. */
    private static String[] strings = new String[0];

    protected final T context;
    private final MetaHandlers rewrites = new MetaHandlers();
    private boolean registered;
    /** The type the client's own player, and every player spawned, is tracked as. */
    private TreeNode playerType;

    /**
     * The entities one connection has, by id.
     */
    public static class Entities extends PlayerComponentBase {
        private int playerId = -1;

        public Entities(Context2 context, TreeNode playerType) {
            super(context, playerType);
        }

        /**
         * The client's own player, of that type, joined under that id.
         */
        public void setPlayer(int id, TreeNode type) {
            this.playerId = id;
            this.put(id, type);
        }

        public int getPlayerId() {
            return this.playerId;
        }
    }

    protected EntityRewriterBase(T context) {
        super(context, Entities.class);
        this.context = context;
    }

    protected abstract void registerPackets();

    protected void registerRewrites() {
    }

    /**
     * The type of a living entity's type id.
     */
    protected abstract TreeNode createMetaType(int id);

    /**
     * The type of an object's type id; by default looked up as a living entity's.
     */
    protected TreeNode createMetaTypeFlagged(int id) {
        return this.createMetaType(id);
    }

    @Override
    protected TreeNode createEntity(int typeId) {
        return this.createMetaType(typeId);
    }

    @Override
    protected TreeNode createState(int typeId) {
        return this.createMetaTypeFlagged(typeId);
    }

    @Override
    protected PlayerComponentBase createTracker(Context2 connection) {
        return new Entities(connection, this.playerType);
    }

    public void flush() {
        if (!this.registered) {
            this.registered = true;
            this.registerPackets();
            this.registerRewrites();
        }
    }

    public MetaHandlers getRewriteType() {
        return this.rewrites;
    }

    @Override
    protected void convertEntity(int entityId, TreeNode type, ListEntry2 entry, List<ListEntry2> list, Context2 connection) throws Exception {
        this.rewrites.apply(entityId, type, entry, list, connection);
    }

    /**
     * The particle an entry carries; the base keeps it as it is.
     */
    protected void rewriteParticle(Particle particle) {
    }

    /**
     * A packet that spawns an entity of the one type given; its id comes first.
     */
    public void registerTracker(Object packetType, TreeNode type) {
        this.addListener(packetType, type);
    }

    /**
     * The join-game packet: the int id the client's own player, of that type, joins under.
     */
    public void registerJoinGame(Object packetType, TreeNode playerType) {
        this.playerType = playerType;
        this.context.registerHandler(packetType, new Logger2() {
            @Override
            public void register() {
                this.map(DataKey.INT);
                this.addHandler(packet -> EntityRewriterBase.this.trackPlayer(packet, playerType));
            }
        });
    }

    /**
     * The join-game packet as above, with the game mode byte and the dimension, of the type
     * given, after the player's id.
     */
    public void registerJoinGameWithType(Object packetType, TreeNode playerType, PacketField<Integer> dimensionType) {
        this.playerType = playerType;
        this.context.registerHandler(packetType, new Logger2() {
            @Override
            public void register() {
                this.map(DataKey.INT);
                this.map(DataKey.UNSIGNED_BYTE);
                this.map(dimensionType);
                this.addHandler(packet -> EntityRewriterBase.this.trackPlayer(packet, playerType));
            }
        });
    }

    /**
     * The respawn packet, dimension first: the client leaves every entity but its own player.
     */
    public void registerRespawn(Object packetType) {
        this.context.registerHandler(packetType, new Logger2() {
            @Override
            public void register() {
                this.map(DataKey.INT);
                this.addHandler(packet -> {
                    Entities tracker = (Entities) EntityRewriterBase.this.trackerOf(packet.user());
                    tracker.clearExcept(tracker.getPlayerId());
                });
            }
        });
    }

    public void registerEntityDestroy(Object packetType) {
        this.removeListener(packetType);
    }

    public void registerMetadataRewriter(Object packetType, PacketField<List<ListEntry2>> listType) {
        this.addListener(packetType, listType);
    }

    private void trackPlayer(Packet3 packet, TreeNode playerType) {
        ((Entities) this.trackerOf(packet.user())).setPlayer(packet.get(DataKey.INT, 0), playerType);
    }

    private PlayerComponentBase trackerOf(Context2 connection) {
        PlayerComponentBase tracker = connection.get(Entities.class);
        if (tracker == null) {
            tracker = this.createTracker(connection);
            connection.put(tracker);
        }
        return tracker;
    }

    /**
     * Tracks the entity at VarInt 0 as the type of the id at VarInt 1 and maps that id.
     */
    public static ExceptionLoggingCallback entityHandler(EntityRewriterBase<?> rewriter) {
        return rewriter.createHandler();
    }

    public static ExceptionLoggingCallback spawnHandler(EntityRewriterBase<?> rewriter) {
        return rewriter.createHandler();
    }

    public static String[] getStrings() {
        return strings;
    }
}
