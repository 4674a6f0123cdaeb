package net;

/**
 * The kinds of creature a biome spawns: the monsters, and the other creatures.
 */
public enum CreatureType {
	MONSTER,
	CREATURE;
}
