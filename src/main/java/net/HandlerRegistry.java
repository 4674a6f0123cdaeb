/*
 * Thin static layer over Registry4 that keeps no state of its own. Outbound names reach
 * registerClientbound and inbound names reach registerServerbound. The rest either attach a
 * handler to a packet type or read the protocol's mappings, always from the registry passed in.
 */
package net;

/**
 * Static forwarders to a protocol's registration of its rewriters, and to its id mappings.
 */
public class HandlerRegistry {
    public static void registerOutbound(Registry4 registry, Registry4.State state, int oldId, int newId) { registry.registerClientbound(state, oldId, newId); }
    public static void registerOutbound(Registry4 registry, Registry4.State state, int oldId, int newId, Logger2 handler) { registry.registerClientbound(state, oldId, newId, handler); }
    public static void registerInbound(Registry4 registry, Registry4.State state, int oldId, int newId) { registry.registerServerbound(state, oldId, newId); }
    public static void registerInbound(Registry4 registry, Registry4.State state, int oldId, int newId, Logger2 handler) { registry.registerServerbound(state, oldId, newId, handler); }
    /**
     * Despite their names, register, registerHandler and mapPacket with ids all take the
     * clientbound path, the same as registerOutbound with a handler.
     */
    public static void register(Registry4 registry, Registry4.State state, int oldId, int newId, Logger2 handler) { registry.registerClientbound(state, oldId, newId, handler); }
    public static void registerHandler(Registry4 registry, Registry4.State state, int oldId, int newId, Logger2 handler) { registry.registerClientbound(state, oldId, newId, handler); }
    public static void mapPacket(Registry4 registry, Registry4.State state, int oldId, int newId, Logger2 handler) { registry.registerClientbound(state, oldId, newId, handler); }
    /**
     * mapPacketId is the clientbound form without a handler, the same as registerOutbound with
     * four arguments.
     */
    public static void mapPacketId(Registry4 registry, Registry4.State state, int oldId, int newId) { registry.registerClientbound(state, oldId, newId); }
    public static void register(Registry4 registry, Object type, Logger2 handler) { registry.registerHandler(type, handler); }

    /**
     * Registers under the type's direction; a new type, when given, names the id it leaves with.
     */
    public static void register(Registry4 registry, Object type, Object newType, Logger2 handler) {
        // With no new type, only the handler is attached to the type. With a new type, the
        // clientbound call maps the type onto it along with the handler.
        if (newType == null) {
            registry.registerHandler(type, handler);
        } else {
            registry.registerClientbound(type, newType, handler);
        }
    }

    // The protocol's id mappings.
    public static Object get(Registry4 registry) { return registry.getMappings(); }
    /**
     * lookup, blockMappings, getHandler, getMappings and getEntityRewriter all return the same
     * getMappings result as get, whatever their names say.
     */
    public static Object lookup(Registry4 registry) { return registry.getMappings(); }
    public static Object blockMappings(Registry4 registry) { return registry.getMappings(); }
    public static Object getHandler(Registry4 registry) { return registry.getMappings(); }
    public static Object getMappings(Registry4 registry) { return registry.getMappings(); }
    public static Object getEntityRewriter(Registry4 registry) { return registry.getMappings(); }
}
