package net;

import com.google.common.base.Predicate;

/**
 * The faces a torch may take: it stands on the block below or hangs on a side, never on a ceiling
 * (getStateFromMeta of WallTorch has every face but DOWN).
 */
public class FacingPredicate implements Predicate<Direction> {
	@Override
	public boolean apply(Direction direction) {
		return direction != Direction.DOWN;
	}
}
