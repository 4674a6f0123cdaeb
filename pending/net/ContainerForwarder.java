package net;

public class ContainerForwarder {

	public static int getLevel(SlotEntry entry)
	{
		return entry.getCount();
	}

	public static TextComponent getContainer(SlotEntry entry)
	{
		return entry.getIndex();
	}

	public static int getIndex(SlotEntry entry)
	{
		return entry.getHolder();
	}
}
