/*
 * Static pass-throughs that read a sand type's size and item, or look a type up by id.
 */
package net;

public class IndexForwarder
{

	public static int getSize(SandType type)
	{
		return type.getSize();
	}

	public static Item getHandler(SandType type)
	{
		return type.getItem();
	}

	public static SandType fromId(int type)
	{
		return SandType.fromId(type);
	}
}
