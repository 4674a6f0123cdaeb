/*
 * Volatile fields keep updates to state, time and message visible across threads.
 */
package net;

public class StatusRecord {

	public volatile String state = "0";
	public volatile long time = 0;
	public volatile String message = "";

}
