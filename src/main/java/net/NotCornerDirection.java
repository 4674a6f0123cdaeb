/*
 * Accepts every compass direction except the four diagonals NORTH_EAST, NORTH_WEST, SOUTH_EAST and
 * SOUTH_WEST; null also passes.
 */
package net;

import com.google.common.base.Predicate;

/**
 * Predicate<CompassDirection>
 */
final class NotCornerDirection implements Predicate<CompassDirection> {
	@Override
	public boolean apply(CompassDirection cd) {
		return cd != CompassDirection.NORTH_EAST && cd != CompassDirection.NORTH_WEST && cd != CompassDirection.SOUTH_EAST && cd != CompassDirection.SOUTH_WEST;
	}
}
