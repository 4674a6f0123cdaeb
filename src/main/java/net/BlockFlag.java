package net;

/** What a command reports a count of: the blocks or entities it changed, or the value it read. */
public enum BlockFlag {
    AFFECTED_BLOCKS,
    AFFECTED_ENTITIES,
    QUERY_RESULT
}
