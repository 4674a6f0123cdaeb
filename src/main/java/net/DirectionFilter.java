package net;

import com.google.common.base.Predicate;

/**
 * The faces a facing property of a block may take: the stems point up as well as sideways, and
 * the trapdoor rests facing down, so every face passes.
 */
public class DirectionFilter implements Predicate<Direction> {
	@Override
	public boolean apply(Direction direction) {
		return direction != null;
	}
}
