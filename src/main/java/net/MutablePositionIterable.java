package net;

import java.util.Iterator;

/**
 * Every position of the box from min to max, as one mutable position moved along.
 */
public class MutablePositionIterable implements Iterable<MutableGridPosition> {
	final GridPosition min;
	final GridPosition max;

	public MutablePositionIterable(GridPosition min, GridPosition max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public Iterator<MutableGridPosition> iterator() {
		return new BlockBoxIterator(this);
	}
}
