package net;

/**
 * What an id names: a block, an item or an entity.
 */
public enum RewriteType {
    BLOCK, ITEM, ENTITY
}
