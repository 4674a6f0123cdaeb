/*
 * Hands a task to an executor, which picks its thread and timing.
 */
package net;

import java.util.concurrent.Executor;

public class TaskSubmitter {
	public static void submit(Executor executor, Runnable task) {
		executor.execute(task);
	}
}
