/*
 * Calls start or stop on a ServerControlTarget.
 */
package net;

public class ServiceControl {
	public static void stop(ServerControlTarget target) {
		target.stop();
	}

	public static void start(ServerControlTarget target) {
		target.start();
	}
}
