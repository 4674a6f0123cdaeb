/*
 * Static facade that forwards each call unchanged to the matching LightEngine method, so callers
 * can bind, unbind, register, release, count and reset without touching LightEngine directly; it
 * keeps no state of its own.
 */
package net;

public class Bindings {

	public static void release(Binding binding) {
		LightEngine.release(binding);
	}

	public static int count(Entity4 entity) {
		return LightEngine.count(entity);
	}

	public static int total() {
		return LightEngine.total();
	}

	public static int countOf(Entity4 entity, int value) {
		return LightEngine.countOf(entity, value);
	}

	public static void reset() {
		LightEngine.reset();
	}

	public static void register(Binding binding) {
		LightEngine.register(binding);
	}

	public static void unbind(Entity4 entity, Binding binding) {
		LightEngine.unbind(entity, binding);
	}

	public static void bind(Entity4 entity, Binding binding) {
		LightEngine.bind(entity, binding);
	}
}
