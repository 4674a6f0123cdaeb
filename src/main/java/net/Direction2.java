/*
 * Groups Direction's faces into a horizontal set and a vertical set, which can be iterated, copied
 * out or sampled at random.
 */
package net;

import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.Random;

/**
 * The two planes of faces: the four horizontal ones and UP/DOWN.
 */
public enum Direction2 implements Iterable<Direction> {
	HORIZONTAL(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST),
	VERTICAL(Direction.UP, Direction.DOWN);

	private final Direction[] entries;

	Direction2(Direction... entries) {
		this.entries = entries;
	}

	public Direction[] getEntries() {
		// Returns a copy, so callers cannot reorder the array the constant keeps.
		return this.entries.clone();
	}

	public Direction pickRandom(Random random) {
		// Each entry has an equal chance: one in four for HORIZONTAL, one in two for VERTICAL.
		return this.entries[random.nextInt(this.entries.length)];
	}

	@Override
	public Iterator<Direction> iterator() {
		return Iterators.forArray(this.entries);
	}
}
