package net;

/**
 * One room of the grid a sunken building is laid out on: its index in the grid (5 x 5 rooms a
 * layer, three layers), the rooms next to it on each of the six sides, and which of those sides
 * are open. openings, open and hasOpening are the same array, as are neighbors and connections.
 */
public class BoundingBox {
	public final int index;
	public final int depth;
	public final BoundingBox[] neighbors = new BoundingBox[6];
	public final BoundingBox[] connections = this.neighbors;
	public final boolean[] openings = new boolean[6];
	public final boolean[] open = this.openings;
	public final boolean[] hasOpening = this.openings;
	public boolean reserved;
	public boolean isEntry;
	private int scanIndex;

	public BoundingBox(int index) {
		this.index = index;
		this.depth = index;
	}

	/**
	 * Makes the two rooms neighbours across the given side.
	 */
	public void connect(Direction side, BoundingBox other) {
		this.neighbors[side.getSize()] = other;
		other.neighbors[side.getTag().getSize()] = this;
	}

	/**
	 * Every side with a neighbour starts open.
	 */
	public void prepare() {
		for (int i = 0; i < 6; ++i) {
			this.openings[i] = this.neighbors[i] != null;
		}
	}

	/**
	 * Whether the entry room can still be reached from this one through open sides. Each search
	 * passes its own number so rooms already visited in it are not visited again.
	 */
	public boolean canConnect(int scan) {
		if (this.isEntry) {
			return true;
		}
		this.scanIndex = scan;
		for (int i = 0; i < 6; ++i) {
			BoundingBox next = this.neighbors[i];
			if (next != null && this.openings[i] && next.scanIndex != scan && next.canConnect(scan)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The rooms outside the 75 of the grid, added to it afterwards.
	 */
	public boolean isLinked() {
		return this.index >= 75;
	}

	public int countOpenings() {
		int count = 0;
		for (boolean opening : this.openings) {
			if (opening) {
				++count;
			}
		}
		return count;
	}
}
