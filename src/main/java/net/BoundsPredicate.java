/*
 * Guava predicate that accepts an entity when each coordinate is at least the box minimum and
 * strictly below its maximum, so an entity at exactly maxX is rejected.
 */
package net;

import com.google.common.base.Predicate;

/**
 * Matches entities whose position lies inside the given bounds.
 */
final class BoundsPredicate implements Predicate<Entity4>
{
	final BoundingBox3 bounds;

	BoundsPredicate(final BoundingBox3 bounds) {
		this.bounds = bounds;
	}

	@Override
	public boolean apply(final Entity4 entity) {
		return entity.posX >= bounds.minX
				&& entity.posY >= bounds.minY
				&& entity.posZ >= bounds.minZ
				&& entity.posX < bounds.maxX
				&& entity.posY < bounds.maxY
				&& entity.posZ < bounds.maxZ;
	}
}
