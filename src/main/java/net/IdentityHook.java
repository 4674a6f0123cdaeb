package net;

/** The hook that does nothing: the stack comes back as it is. Blocks compare against it to tell "no behaviour". */
public class IdentityHook implements TransformHook {
	@Override
	public ItemStack transform(Positioned3D point, ItemStack stack) {
		return stack;
	}
}
