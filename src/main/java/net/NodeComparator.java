package net;

import java.util.Comparator;

/**
 * Ranks the nodes of a path search by the distance they have left to the end, nearest first.
 */
class NodeComparator implements Comparator<PathNode> {
	private final PathFinder3 finder;

	NodeComparator(PathFinder3 finder) {
		this.finder = finder;
	}

	@Override
	public int compare(PathNode a, PathNode b) {
		return Double.compare(a.getGCost(), b.getGCost());
	}
}
