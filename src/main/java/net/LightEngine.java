package net;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Dynamic lights: light sources (Bindings) registered here and bound to entities. An entity with a
 * source gives off the light of the block its held item is; a block takes in the brightest such
 * light near it, one level less each block away. Light values are packed as the world packs them:
 * the sky light from bit 20, the block light from bit 4.
 */
public class LightEngine {
    private static final Set<Binding> sources = new HashSet<>();
    private static final Map<Entity4, Set<Binding>> bound = new IdentityHashMap<>();

    public static void register(Binding binding) {
        sources.add(binding);
    }

    /** Drops the source, and takes it off every entity it was bound to. */
    public static void release(Binding binding) {
        sources.remove(binding);
        bound.values().removeIf(set -> set.remove(binding) && set.isEmpty());
    }

    public static void bind(Entity4 entity, Binding binding) {
        bound.computeIfAbsent(entity, e -> new HashSet<>()).add(binding);
    }

    public static void unbind(Entity4 entity, Binding binding) {
        Set<Binding> set = bound.get(entity);
        if (set != null && set.remove(binding) && set.isEmpty()) {
            bound.remove(entity);
        }
    }

    /** The light level the entity gives off: none without a registered source bound to it. */
    public static int count(Entity4 entity) {
        Set<Binding> set = bound.get(entity);
        if (set == null || set.stream().noneMatch(sources::contains) || !(entity instanceof LivingCreature)) {
            return 0;
        }
        ItemStack held = ((LivingCreature) entity).getHeldItemMainhand();
        if (held == null || held.getItem() == null) {
            return 0;
        }
        Block block = Block.getBlockFromItem(held.getItem());
        return block == null ? 0 : block.getLightOpacity();
    }

    public static int total() {
        return sources.size();
    }

    /** The packed light at the entity with its own light folded in. */
    public static int countOf(Entity4 entity, int light) {
        return withBlockLight(light, count(entity));
    }

    /** The packed light at pos with the light of the sources near it folded in. */
    public static int getCombinedLight(GridPosition pos, int light) {
        int level = 0;
        for (Entity4 entity : bound.keySet()) {
            double distance = Math.sqrt(entity.getDistanceSq(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5));
            level = Math.max(level, count(entity) - (int) distance);
        }
        return withBlockLight(light, level);
    }

    public static void reset() {
        sources.clear();
        bound.clear();
    }

    private static int withBlockLight(int light, int level) {
        int block = light >> 4 & 15;
        if (level <= block) {
            return light;
        }
        return light & ~(15 << 4) | level << 4;
    }
}
