package net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of a protocol's entity rewriting: it tracks the type of each entity the connection
 * spawns, in the connection's object of the tracker class, maps entity type ids to the new
 * version's, and runs the subclass's hooks on every entry of an entity's data list.
 * The flags are plain static fields other classes read.
 */
public abstract class AbstractDataFixer {
    private static boolean modeFlag;
    /** Set from the start: MapSlotUpdateTask writes a stray log message while it is clear (MapEntryTask only captures it). */
    private static boolean stateFlag = true;
    private static boolean strict;
    private static boolean primaryFlag;
    private static boolean secondaryFlag;

    /**
     * The protocol, under the names the subclasses use.
     */
    protected final Registry4 handlers;
    protected final Registry4 channel;
    protected final Registry4 context;
    protected final Registry4 dataVersion;
    private final Class<?> trackerClass;
    private final Map<Integer, Integer> typeMappings = new HashMap<>();

    protected AbstractDataFixer(Registry4 protocol, Class<?> trackerClass) {
        this.handlers = protocol;
        this.channel = protocol;
        this.context = protocol;
        this.dataVersion = protocol;
        this.trackerClass = trackerClass;
        protocol.putPart(this);
    }

    // Hooks run on each entry of an entity's data list; subclasses override one.
    protected void applyEffects(int entityId, TreeNode type, ListEntry2 entry, List<ListEntry2> list, Context2 connection) throws Exception {
    }

    protected void convertEntity(int entityId, TreeNode type, ListEntry2 entry, List<ListEntry2> list, Context2 connection) throws Exception {
    }

    protected void rewriteEntry(int entityId, TreeNode type, ItemEntry entry, List<ItemEntry> list, World4 connection) throws Exception {
    }

    /**
     * Maps the particle of a data entry to the new version's; this repository holds no particle
     * tables, so it passes unchanged.
     */
    protected void apply(ParticleData particle) {
    }

    protected TreeNode lookupType(int typeId) {
        return null;
    }

    /**
     * The type of a living entity's type id; subclasses override this or createSlot.
     */
    protected TreeNode createEntity(int typeId) {
        return this.createSlot(typeId);
    }

    protected TreeNode createSlot(int typeId) {
        return null;
    }

    /**
     * The type of an object's type id; by default looked up as a living entity's.
     */
    protected TreeNode createState(int typeId) {
        return this.createEntity(typeId);
    }

    /**
     * The new version's id of an entity type id.
     */
    public int mapId(int typeId) {
        Integer mapped = this.typeMappings.get(typeId);
        return mapped == null ? typeId : mapped;
    }

    public int remapId(int typeId) {
        return this.mapId(typeId);
    }

    public void addMapping(TreeNode oldType, Object newType) {
        this.typeMappings.put(oldType.getLevel(), idOf(newType));
    }

    /**
     * Maps each type to the one of the same name among the new types.
     */
    public void addMappings(Object[] oldTypes, Class<?> newTypes) {
        for (Object oldType : oldTypes) {
            for (Object newType : newTypes.getEnumConstants()) {
                if (((Enum<?>) newType).name().equals(((Enum<?>) oldType).name())) {
                    this.typeMappings.put(idOf(oldType), idOf(newType));
                }
            }
        }
    }

    public void registerKinds(Object[] oldTypes, Class<?> newTypes) {
        this.addMappings(oldTypes, newTypes);
    }

    private static int idOf(Object type) {
        return type instanceof TreeNode ? ((TreeNode) type).getLevel() : ((Enum<?>) type).ordinal();
    }

    /**
     * The tracker a connection gets when it has none yet; by default none is made.
     */
    protected PlayerComponentBase createTracker(Context2 connection) {
        return null;
    }

    private PlayerComponentBase tracker(Context2 connection) {
        PlayerComponentBase tracker = (PlayerComponentBase) connection.get(this.trackerClass);
        if (tracker == null && (tracker = this.createTracker(connection)) != null) {
            connection.put(tracker);
        }
        return tracker;
    }

    /**
     * Tracks the entity as that type; no type untracks it.
     */
    protected void track(Context2 connection, int entityId, TreeNode type) {
        if (type == null) {
            this.tracker(connection).onRemoved(entityId);
        } else {
            NodeLookup.store(this.tracker(connection), entityId, type);
        }
    }

    /**
     * Runs the hooks on every entry of the entity's data list; an entry a hook fails on is
     * dropped.
     */
    public void dispatchBatch(int entityId, List<ListEntry2> list, Context2 connection) {
        TreeNode type = NodeLookup.find(this.tracker(connection), entityId);
        for (ListEntry2 entry : new ArrayList<>(list)) {
            try {
                this.convertEntity(entityId, type, entry, list, connection);
                this.applyEffects(entityId, type, entry, list, connection);
            } catch (Exception e) {
                list.remove(entry);
                LogUtil.warn("Dropped data entry " + entry + " of entity " + entityId + ": " + e);
            }
        }
    }

    /**
     * Tracks the entity at VarInt 0 as the type whose id is at VarInt 1, and writes the new
     * version's id there.
     */
    public ExceptionLoggingCallback createHandler() {
        return packet -> {
            int typeId = packet.get(DataKey.VAR_INT, 1);
            this.track(packet.user(), packet.get(DataKey.VAR_INT, 0), this.createEntity(typeId));
            packet.set(DataKey.VAR_INT, 1, this.mapId(typeId));
        };
    }

    /**
     * As createHandler(), for an object: its type id is looked up as an object's.
     */
    public ExceptionLoggingCallback createObjectHandler() {
        return packet -> {
            int typeId = packet.get(DataKey.VAR_INT, 1);
            this.track(packet.user(), packet.get(DataKey.VAR_INT, 0), this.createState(typeId));
            packet.set(DataKey.VAR_INT, 1, this.mapId(typeId));
        };
    }

    /**
     * Tracks the entity at VarInt 0 as a player, of the type the tracker names for players.
     */
    public ExceptionLoggingCallback playerHandler() {
        return packet -> this.tracker(packet.user()).onAdded(packet.get(DataKey.VAR_INT, 0));
    }

    public ExceptionLoggingCallback handler() {
        return this.createHandler();
    }

    /**
     * Tracks the entity at VarInt 0 as the type whose id is at VarInt 1, then runs the hooks on
     * its data list of that type.
     */
    public ExceptionLoggingCallback get(DataKey<List<ListEntry2>> listType) {
        return packet -> {
            int entityId = packet.get(DataKey.VAR_INT, 0);
            this.track(packet.user(), entityId, this.createEntity(packet.get(DataKey.VAR_INT, 1)));
            this.dispatchBatch(entityId, packet.get(listType, 0), packet.user());
        };
    }

    /**
     * Tracks the entity at VarInt 0 as the type given, then runs the hooks on its data list.
     */
    public ExceptionLoggingCallback get(DataKey<List<ListEntry2>> listType, TreeNode type) {
        return packet -> {
            int entityId = packet.get(DataKey.VAR_INT, 0);
            this.track(packet.user(), entityId, type);
            this.dispatchBatch(entityId, packet.get(listType, 0), packet.user());
        };
    }

    /**
     * A spawn packet of that type: entity id, UUID and type id; the type is tracked for the id
     * and the type id mapped to the new version's.
     */
    public void addListener(Object packetType) {
        this.handlers.registerHandler(packetType, new Logger2() {
            @Override
            public void register() {
                this.map(DataKey.VAR_INT);
                this.map(DataKey.UUID);
                this.map(DataKey.VAR_INT);
                this.addHandler(AbstractDataFixer.this.createHandler());
            }
        });
    }

    /**
     * A packet that spawns an entity of the one type given.
     */
    public void addListener(Object packetType, TreeNode type) {
        this.handlers.registerHandler(packetType, new MapStoreTask(this, type));
    }

    /**
     * A packet carrying an entity id and its data list of that type; the hooks run on the list.
     */
    public void addListener(Object packetType, DataKey<List<ListEntry2>> listType) {
        this.handlers.registerHandler(packetType, new Logger2() {
            @Override
            public void register() {
                this.map(DataKey.VAR_INT);
                this.map(listType);
                this.addHandler(packet -> AbstractDataFixer.this.dispatchBatch(packet.get(DataKey.VAR_INT, 0), packet.get(listType, 0), packet.user()));
            }
        });
    }

    /**
     * A packet that removes the entities whose ids it lists.
     */
    public void removeListener(Object packetType) {
        this.handlers.registerHandler(packetType, new Logger2() {
            @Override
            public void register() {
                this.map(DataKey.VAR_INT_ARRAY);
                this.addHandler(packet -> {
                    for (int entityId : packet.get(DataKey.VAR_INT_ARRAY, 0)) {
                        AbstractDataFixer.this.track(packet.user(), entityId, null);
                    }
                });
            }
        });
    }

    // The same registrations under the names the callers use.
    public void add(Object packetType, DataKey<List<ListEntry2>> listType) { this.addListener(packetType, listType); }
    public void dispatchField(Object packetType, DataKey<List<ListEntry2>> listType) { this.addListener(packetType, listType); }
    public void dispatchWithNode(Object packetType, TreeNode type) { this.addListener(packetType, type); }
    public void dispatchSimple(Object packetType) { this.removeListener(packetType); }
    public void remove(Object packetType) { this.removeListener(packetType); }

    public static Class<?> getComponentType(AbstractDataFixer fixer) { return fixer.trackerClass; }
    public static boolean getModeFlag() { return modeFlag; }
    public static boolean getStateFlag() { return stateFlag; }
    public static void setStateFlag(boolean value) { stateFlag = value; }
    public static boolean isStrict() { return strict; }
    public static boolean primaryFlag() { return primaryFlag; }
    public static boolean secondaryFlag() { return secondaryFlag; }
}
