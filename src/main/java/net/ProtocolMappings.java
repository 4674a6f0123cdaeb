package net;

/**
 * ProtocolState's id mappings. The repo holds no id tables for its versions, so no id is mapped:
 * ItemMerger and StateMapper hand every id back as it came.
 */
public class ProtocolMappings {
}
