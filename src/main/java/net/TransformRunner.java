/*
 * Static forwarder that applies a transform hook to a stack and returns the hook's stack.
 */
package net;

public class TransformRunner {
	public static ItemStack run(TransformHook hook, Positioned3D source, ItemStack stack) {
		return hook.transform(source, stack);
	}
}
