package net;

import com.google.common.base.Predicate;

/**
 * The kinds of tree whose leaves and logs are the second block of each: index 4 and up, as the
 * second log block takes them.
 */
public class HighTierPredicate implements Predicate<TreeType> {
	@Override
	public boolean apply(TreeType type) {
		return type.getIndex() >= 4;
	}
}
