package net;

import java.util.concurrent.Executor;

/**
 * The threads work off the game's threads runs on (BeaconBlock's walk down a column): the shared
 * worker threads.
 */
public class BackgroundTasks {
	public static final Executor executor = ThreadPool.getExecutor();
}
