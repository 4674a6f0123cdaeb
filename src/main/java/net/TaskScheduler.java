package net;

public class TaskScheduler {
	/**
	 * Runs task on the world's own thread, with its next tick.
	 */
	public static void schedule(WorldGenContext world, Runnable task) {
		world.submitTask(task);
	}
}
