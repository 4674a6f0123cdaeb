/*
 * Holds a static suppressed flag that starts false and is set to true when the class loads, and
 * routes a task to ParticleSpawner.spawnParticle.
 */
package net;

public class ReleaseGuard {
	private static boolean suppressed;

	static {
		// The field defaults to false, so this branch always runs and leaves the flag true after
		// loading.
		if (isUnsuppressed()) {
			setSuppressed(true);
		}
	}

	public static void handle(Task task) {
		ParticleSpawner.spawnParticle(task);
	}

	public static void setSuppressed(boolean flag) {
		suppressed = flag;
	}

	public static boolean isSuppressed() {
		return (suppressed);
	}

	public static boolean isUnsuppressed() {
		return !isSuppressed();
	}
}
