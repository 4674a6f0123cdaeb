/*
 * Static pass-throughs that return a DataEntry's three float values and its NbtList shape, each
 * through one getter call.
 */
package net;

public class DataEntryAccessors
{

	public static float getFirstFloat(final DataEntry data)
	{
		return data.getFirst();
	}

	public static float getSecondFloat(final DataEntry data)
	{
		return data.getSecond();
	}

	public static float getThirdFloat(final DataEntry data)
	{
		return data.getThird();
	}

	public static NbtList getShape(final DataEntry data)
	{
		return data.getShape();
	}

}
