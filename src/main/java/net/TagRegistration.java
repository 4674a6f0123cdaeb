package net;

/** Registers a tags rewriter with its protocol, and the tags it adds. */
public class TagRegistration {
    public static void register(TagMapper mapper, Object packetType) {
        mapper.protocol.registerHandler(packetType, mapper);
    }

    public static void addTags(TagMapper mapper, TagType type, String key, int[] ids) {
        mapper.addTags(type, key, ids);
    }
}
