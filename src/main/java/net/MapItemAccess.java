package net;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** The maps the client knows, by id, for each world; a map is made empty when first asked for. */
public class MapItemAccess {
    private static final Map<World, Map<Integer, MapData>> MAPS = new WeakHashMap<>();

    public static MapData loadMapData(int id, World world) {
        return MAPS.computeIfAbsent(world, w -> new HashMap<>()).computeIfAbsent(id, i -> new MapData());
    }
}
