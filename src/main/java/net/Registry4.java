package net;

import java.util.HashMap;
import java.util.Map;

/**
 * A protocol of the translation layer: the rewriters it has registered for each state,
 * direction and packet id, and the id each packet leaves with. The four classes name the packet
 * types the old and new versions use, clientbound and serverbound; packet types are enum
 * constants of those classes, matched between old and new by name.
 */
public abstract class Registry4<C1, C2, S1, S2> {
    public enum State {
        HANDSHAKE, STATUS, LOGIN, PLAY
    }

    public enum Direction {
        CLIENTBOUND, SERVERBOUND
    }

    public static final State PLAY = State.PLAY;

    private final Class<?> oldClientbound;
    private final Class<?> newClientbound;
    private final Class<?> oldServerbound;
    private final Class<?> newServerbound;
    private final Map<Key, Mapping> mappings = new HashMap<>();
    /** The objects the protocol keeps, one of each class (its entity rewriter...). */
    private final Map<Class<?>, Object> parts = new HashMap<>();
    private boolean initialized;

    private static final class Key {
        final Direction direction;
        final State state;
        final int id;

        Key(Direction direction, State state, int id) {
            this.direction = direction;
            this.state = state;
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Key)) {
                return false;
            }
            Key key = (Key) other;
            return key.direction == this.direction && key.state == this.state && key.id == this.id;
        }

        @Override
        public int hashCode() {
            return (this.direction.ordinal() * 31 + this.state.ordinal()) * 31 + this.id;
        }
    }

    private static final class Mapping {
        final int id;
        final Logger2 handler;

        Mapping(int id, Logger2 handler) {
            this.id = id;
            this.handler = handler;
        }
    }

    protected Registry4(Class<C1> oldClientbound, Class<C2> newClientbound, Class<S1> oldServerbound, Class<S2> newServerbound) {
        this.oldClientbound = oldClientbound;
        this.newClientbound = newClientbound;
        this.oldServerbound = oldServerbound;
        this.newServerbound = newServerbound;
    }

    /**
     * Registers the protocol's rewriters, once.
     */
    public final synchronized void initialize() {
        if (!this.initialized) {
            this.initialized = true;
            this.registerPackets();
            this.onMappingsLoaded();
        }
    }

    protected void registerPackets() {
    }

    protected void onMappingsLoaded() {
    }

    /**
     * Sets up what the protocol keeps for a new connection; the protocols that name this step
     * registerListeners set it up there.
     */
    public void init(World4 connection) {
        this.registerListeners(connection);
    }

    public void registerListeners(Context2 connection) {
    }

    public Object getChannelKey() {
        return null;
    }

    public Object getMappings() {
        return null;
    }

    public void putPart(Object part) {
        this.parts.put(part.getClass(), part);
    }

    public <T> T getPart(Class<T> type) {
        return type.cast(this.parts.get(type));
    }

    /**
     * A clientbound packet arriving as oldId leaves as newId (-1: unchanged), run through handler
     * when there is one.
     */
    public void registerClientbound(State state, int oldId, int newId, Logger2 handler) {
        this.mappings.put(new Key(Direction.CLIENTBOUND, state, oldId), new Mapping(newId == -1 ? oldId : newId, handler));
    }

    public void registerClientbound(State state, int oldId, int newId) {
        this.registerClientbound(state, oldId, newId, null);
    }

    /**
     * A serverbound packet arriving as newId leaves as oldId (-1: unchanged).
     */
    public void registerServerbound(State state, int oldId, int newId, Logger2 handler) {
        this.mappings.put(new Key(Direction.SERVERBOUND, state, newId), new Mapping(oldId == -1 ? newId : oldId, handler));
    }

    public void registerServerbound(State state, int oldId, int newId) {
        this.registerServerbound(state, oldId, newId, null);
    }

    /**
     * Registers the rewriter for a packet type; the new type is the one of that name among the
     * new version's types unless one is given. A type named from another class of types takes the
     * id of the type of that name among the old version's.
     */
    public void registerClientbound(Object oldType, Object newType, Logger2 handler) {
        int oldId = idIn(this.oldClientbound, oldType, idOf(oldType));
        int newId = newType != null ? idOf(newType) : idIn(this.newClientbound, oldType, oldId);
        this.registerClientbound(PLAY, oldId, newId, handler);
    }

    public void registerClientbound(Object type, Logger2 handler) {
        this.registerClientbound(type, null, handler);
    }

    public void registerServerbound(Object type, Logger2 handler) {
        int newId = idOf(type);
        int oldId = idIn(this.oldServerbound, type, newId);
        this.registerServerbound(PLAY, oldId, newId, handler);
    }

    public void registerServerboundPacket(Object type) {
        this.registerServerbound(type, null);
    }

    public void registerPacket(Object type) {
        this.registerHandler(type, null);
    }

    /**
     * Registers under the direction whose type classes the packet type belongs to.
     */
    public void registerHandler(Object type, Logger2 handler) {
        Class<?> typeClass = type instanceof Enum ? ((Enum<?>) type).getDeclaringClass() : type.getClass();
        if (typeClass == this.oldServerbound || typeClass == this.newServerbound) {
            this.registerServerbound(type, handler);
        } else {
            this.registerClientbound(type, handler);
        }
    }

    public void setState(Object type, Logger2 handler) {
        this.registerHandler(type, handler);
    }

    /**
     * Gives the packet the id it leaves with and runs the rewriter registered for its state,
     * direction and id; packets without one pass unchanged.
     */
    public void transform(Direction direction, State state, Packet3 packet) throws Exception {
        Mapping mapping = this.mappings.get(new Key(direction, state, packet.getId()));
        if (mapping == null) {
            return;
        }
        packet.setId(mapping.id);
        if (mapping.handler != null) {
            mapping.handler.run(packet);
        }
    }

    private static int idOf(Object type) {
        if (type instanceof Enum) {
            return ((Enum<?>) type).ordinal();
        }
        throw new IllegalArgumentException("Not a packet type: " + type);
    }

    /**
     * The id of the constant of the same name among the given types, or the fallback.
     */
    private static int idIn(Class<?> types, Object type, int fallback) {
        if (types != null && types.isEnum() && type instanceof Enum) {
            String name = ((Enum<?>) type).name();
            for (Object constant : types.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(name)) {
                    return ((Enum<?>) constant).ordinal();
                }
            }
        }
        return fallback;
    }
}
