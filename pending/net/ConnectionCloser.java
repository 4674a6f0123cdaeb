/*
 * Closes a network session by calling close on the given NetworkManager.
 */
package net;

public class ConnectionCloser
{
	public static void closeSession(NetworkManager connection)
	{
		connection.close();
	}
}
