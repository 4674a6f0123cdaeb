package net;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The kinds of entity the game knows, each under a name and a numeric id (the id the spawn
 * packets carry and the name saved with an entity under "kind"): entities are made by name or id in
 * the world given. The kinds are registered when the class loads, in the order below, each under its class name; the ids
 * count up in that order.
 */
public class EntityRegistry {
    private static final Map<String, Class<? extends Entity4>> nameToClass = new LinkedHashMap<>();
    private static final Map<Class<? extends Entity4>, String> classToName = new HashMap<>();
    private static final Map<Integer, Class<? extends Entity4>> idToClass = new HashMap<>();
    private static final Map<Class<? extends Entity4>, Integer> classToId = new HashMap<>();

    static {
        registerDefaults();
    }

    private static void registerDefaults() {
        addMapping(ItemEntity.class, "ItemEntity", 1);
        addMapping(Projectile.class, "Projectile", 2);
        addMapping(SecondaryProjectile.class, "SecondaryProjectile", 3);
        addMapping(RideableMinecart.class, "RideableMinecart", 4);
        addMapping(HoveringMob.class, "HoveringMob", 5);
        addMapping(Witch.class, "Witch", 6);
        addMapping(PigEntity.class, "PigEntity", 7);
        addMapping(EntityExplosive.class, "EntityExplosive", 8);
        addMapping(EntityBomb.class, "EntityBomb", 9);
        addMapping(Squid.class, "Squid", 10);
        addMapping(ArcherMob.class, "ArcherMob", 11);
        addMapping(HorseEntity.class, "HorseEntity", 12);
    }

    /** Registers a kind of entity under its name and id; each may be taken once. */
    public static void addMapping(Class<? extends Entity4> type, String name, int id) {
        if (nameToClass.containsKey(name)) {
            throw new IllegalArgumentException("Name taken: " + name);
        }
        if (idToClass.containsKey(id)) {
            throw new IllegalArgumentException("Id taken: " + id);
        }
        nameToClass.put(name, type);
        classToName.put(type, name);
        idToClass.put(id, type);
        classToId.put(type, id);
    }

    /** A new entity of that kind in the world, made through its constructor that takes the world; null when there is none. */
    private static Entity7 create(Class<? extends Entity4> type, World world) {
        if (type == null) {
            return null;
        }
        try {
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                if (parameters.length == 1 && parameters[0].isInstance(world)) {
                    return (Entity7) constructor.newInstance(world);
                }
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Entity7 createByName(String name, World world) {
        return create(nameToClass.get(name), world);
    }

    public static Entity7 createById(int id, World world) {
        Entity7 entity = create(idToClass.get(id), world);
        if (entity == null) {
            System.err.println("No entity kind with id " + id);
        }
        return entity;
    }

    /** The entity saved in the tag (the name nameOf gives, under "kind"), read back from it. */
    public static Entity7 createAt(NbtCompound tag, World world) {
        Entity7 entity = createByName(tag.getString("kind"), world);
        if (entity != null) {
            entity.readFromTag(tag);
        } else {
            System.err.println("No entity kind named " + tag.getString("kind"));
        }
        return entity;
    }

    public static int getIdOf(Entity entity) {
        Integer id = classToId.get(entity.getClass());
        return id == null ? 0 : id;
    }

    public static int getTypeId(Entity entity) {
        return getIdOf(entity);
    }

    public static Class<? extends Entity4> classOfId(int id) {
        return idToClass.get(id);
    }

    public static String nameOf(Entity entity) {
        return classToName.get(entity.getClass());
    }

    public static String nameOfId(int id) {
        Class<? extends Entity4> type = classOfId(id);
        return type == null ? null : classToName.get(type);
    }

    public static int idOfName(String name) {
        Integer id = classToId.get(nameToClass.get(name));
        return id == null ? -1 : id;
    }

    public static boolean isKnown(String name) {
        return nameToClass.containsKey(name);
    }

    /** Whether the entity is of the kind with that name. */
    public static boolean matches(Entity entity, String name) {
        String own = nameOf(entity);
        return own != null && own.equals(name) || entity instanceof PlayerEntity && "PlayerEntity".equals(name);
    }

    /** The names of every kind, in registration order. */
    public static List<String> all() {
        return new ArrayList<>(nameToClass.keySet());
    }

    /** Forgets every kind registered since, leaving the game's own. */
    public static void reset() {
        nameToClass.clear();
        classToName.clear();
        idToClass.clear();
        classToId.clear();
        registerDefaults();
    }
}
