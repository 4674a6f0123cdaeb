/*
 * Spawn entry whose room check also demands a requested count above four.
 */
package net;

final class AboveFourRange extends CountedSpawnEntry {
	AboveFourRange(Class entityClass, int groupSize, int maxCount) {
		super(entityClass, groupSize, maxCount);
	}

	@Override
	public boolean hasRoomFor(int count) {
		return super.hasRoomFor(count) && count > 4;
	}
}
