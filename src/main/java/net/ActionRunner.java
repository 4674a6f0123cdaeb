/*
 * Forwards a ProtocolState straight to ProtocolActions.run, adding no behavior of its own.
 */
package net;

public class ActionRunner {
	
	public static void run(ProtocolState protocol)
	{
		ProtocolActions.run(protocol);
	}
}
