package net;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every block state with its number (the block's id and the state's metadata packed together),
 * both ways.
 */
public class SlotList {
	private final Map<BlockState2, Integer> ids = new IdentityHashMap<BlockState2, Integer>();
	private final List<BlockState2> byId = new ArrayList<BlockState2>();

	public void put(BlockState2 state, int id) {
		this.ids.put(state, id);
		while (this.byId.size() <= id) {
			this.byId.add(null);
		}
		this.byId.set(id, state);
	}

	/**
	 * -1 for a state that has no number.
	 */
	public int indexOf(BlockState2 state) {
		Integer id = this.ids.get(state);
		return id == null ? -1 : id;
	}

	/**
	 * null for a number no state has.
	 */
	public BlockState2 get(int id) {
		return id >= 0 && id < this.byId.size() ? this.byId.get(id) : null;
	}

	public List<BlockState2> getItems() {
		return this.byId;
	}
}
