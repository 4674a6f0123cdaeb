package net;

/**
 * PlayPacketProtocol's id mappings. The repo holds no id tables for its versions, so load() reads
 * nothing and no id is mapped: ItemMerger hands every id back as it came.
 */
public class PlayMappings {
    public void load() {
    }
}
