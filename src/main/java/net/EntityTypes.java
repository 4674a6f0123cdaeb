package net;

import java.util.HashMap;
import java.util.Map;

/**
 * The spawn eggs by entity type id (EntityRegistry's ids). The repo registers none: which kinds
 * have an egg is not given.
 */
public class EntityTypes {
    public static final Map<Integer, SpawnEggInfo> spawnEggs = new HashMap<>();
}
