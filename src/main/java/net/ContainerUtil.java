package net;

import java.util.List;

/**
 * Static pass-throughs to the numbering of the block states.
 */
public class ContainerUtil {
	public static void setItem(SlotList list, BlockState2 state, int id) { list.put(state, id); }
	public static BlockState2 getByIndex(SlotList list, int id) { return list.get(id); }
	public static int indexOf(SlotList list, BlockState2 state) { return list.indexOf(state); }
	public static List<BlockState2> getItems(SlotList list) { return list.getItems(); }
}
