/*
 * Static forwards to WorldView methods, plus a static int guardState whose value is fixed when the
 * class loads.
 */
package net;

public class WorldAccessors { public static void applyToKey(WorldView world, Key2 key, Logger2 consumer) { world.handleKey(key, consumer); } public static RegistryView getRegistry(WorldView world) { return world.getRegistry(); } public static RenderState getRenderState(WorldView world) { return world.getRenderState(); } public static ProviderHandle getWorldProvider(WorldView world) { return world.getProvider(); } public static void applyToBlock(WorldView world, EnumLike enumLike, Logger2 consumer) { world.handleEnum(enumLike, consumer); }

	private static int guardState;

	static {
		// guardState is still 0 here, so computeGuardValue returns 25, the test passes and
		// guardState becomes 26; after that, computeGuardValue returns 0.
		if (computeGuardValue() != 0)
			setGuardState(26);
	}

	public static void setGuardState(int value) {
		guardState = value;
	}

	public static int getGuardState() {
		return guardState;
	}

	public static int computeGuardValue() {
		return getGuardState() == 0 ? 25 : 0;
	}

}
