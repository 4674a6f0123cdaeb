package net;

/**
 * The entity rewriting that owns a RecipeRegistrar (a mob's spawn packet that carries the type id
 * as an unsigned byte): the type is tracked for the entity id and its id mapped to the new
 * version's.
 */
public abstract class RecipeSource extends AbstractDataFixer {
    protected RecipeSource(Registry4 protocol, Class<?> trackerClass) {
        super(protocol, trackerClass);
    }

    /**
     * Tracks the entity at VarInt 0 as the type whose id is the index-th field of typeKey, and
     * writes the new version's id there.
     */
    public static ExceptionLoggingCallback createTypeHandler(RecipeSource owner, DataKey<Short> typeKey, int index) {
        return packet -> {
            int typeId = packet.get(typeKey, index);
            owner.track(packet.user(), packet.get(DataKey.VAR_INT, 0), owner.createEntity(typeId));
            packet.set(typeKey, index, (short) owner.mapId(typeId));
        };
    }
}
