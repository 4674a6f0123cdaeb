/*
 * Static pass-throughs that read a slot entry's count, holder and index, one direct call each.
 */
package net;

public class ContainerForwarder {

	public static int getLevel(SlotEntry entry)
	{
		return entry.getCount();
	}

	public static ChatComponent getContainer(SlotEntry entry)
	{
		return entry.getHolder();
	}

	public static int getIndex(SlotEntry entry)
	{
		return entry.getIndex();
	}
}
