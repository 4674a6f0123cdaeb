package net;

public class EntityTypeUtil {
    public static int getId(Entity entity) {
        return EntityRegistry.getTypeId(entity);
    }

    /** The id the spawn packet carries for the entity's kind. */
    public static int getObjectType(Entity4 entity) {
        return EntityRegistry.getTypeId(entity);
    }
}
