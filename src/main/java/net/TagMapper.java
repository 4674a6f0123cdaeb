package net;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A protocol's rewriter of the tags packet: the entity id mapping and the tags to add, by kind and
 * key. The repo lists none of the packet's fields, so the packet passes unchanged (with its id
 * mapped) and the tags kept here are not written into it.
 */
public class TagMapper extends Logger2 {
    final Registry4 protocol;
    private final IntTransform entityIds;
    private final Map<TagType, Map<String, int[]>> addedTags = new EnumMap<>(TagType.class);

    public TagMapper(Registry4 protocol, IntTransform entityIds) {
        this.protocol = protocol;
        this.entityIds = entityIds;
    }

    public void addTags(TagType type, String key, int[] ids) {
        this.addedTags.computeIfAbsent(type, t -> new LinkedHashMap<>()).put(key, ids);
    }
}
