/*
 * Block material that overrides only opacity, reporting itself as not opaque.
 */
package net;

final class PassiveFeature extends BlockMaterial
{
	PassiveFeature(Item item)
	{
		super(item);
	}
	
	@Override
	public boolean isOpaque()
	{
		return false;
	}
}
