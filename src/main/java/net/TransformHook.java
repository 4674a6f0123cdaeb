/*
 * Contract for turning an ItemStack at a point into an ItemStack, with one shared IdentityHook
 * instance held as identity.
 */
package net;

public interface TransformHook
{
	public ItemStack transform(Positioned3D point, ItemStack stack);
	
	public static final TransformHook identity = new IdentityHook();
}
