/*
 * Block material that is marked flammable in its constructor and reports itself as not solid, not
 * light-blocking and not opaque.
 */
package net;

public class DisabledFeature extends BlockMaterial
{
	public DisabledFeature(Item item)
	{
		super(item);
		this.markFlammable();
	}

	@Override
	public boolean isSolid()
	{
		return false;
	}

	@Override
	public boolean blocksLight()
	{
		return false;
	}

	@Override
	public boolean isOpaque()
	{
		return false;
	}
}
