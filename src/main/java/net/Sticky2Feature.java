/*
 * A material that answers liquid to isLiquid and false to isOpaque and isSolid. Its constructor
 * also calls markSolid and setLightLevel1 on the base.
 */
package net;

public class Sticky2Feature extends BlockMaterial
{
	public Sticky2Feature(Item item)
	{
		super(item);
		this.markSolid();
		this.setLightLevel1();
	}

	@Override
	public boolean isLiquid()
	{
		return true;
	}

	@Override
	public boolean isOpaque()
	{
		return false;
	}

	@Override
	public boolean isSolid()
	{
		return false;
	}
}
