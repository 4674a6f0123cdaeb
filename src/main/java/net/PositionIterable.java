package net;

import com.google.common.collect.AbstractIterator;

import java.util.Iterator;

/**
 * Every position of the box from min to max, x fastest, then y, then z; a new position each
 * (MutablePositionIterable moves one position along instead).
 */
public class PositionIterable implements Iterable<GridPosition> {
	final GridPosition min;
	final GridPosition max;

	public PositionIterable(GridPosition min, GridPosition max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public Iterator<GridPosition> iterator() {
		return new AbstractIterator<GridPosition>() {
			private GridPosition current;

			@Override
			protected GridPosition computeNext() {
				if (this.current == null) {
					this.current = min;
					return this.current;
				}
				if (this.current.equals(max)) {
					return this.endOfData();
				}
				int x = this.current.getX();
				int y = this.current.getY();
				int z = this.current.getZ();
				if (x < max.getX()) {
					++x;
				} else if (y < max.getY()) {
					x = min.getX();
					++y;
				} else if (z < max.getZ()) {
					x = min.getX();
					y = min.getY();
					++z;
				}
				this.current = new GridPosition(x, y, z);
				return this.current;
			}
		};
	}
}
