package net;

/**
 * What a ray met: nothing, a block, or an entity.
 */
public enum HitType {
	MISS,
	BLOCK,
	ENTITY;
}
