package net;

public class ActionRunner {
	
	public static void run(BookAndTagsProtocol protocol)
	{
		ProtocolActions.run(protocol);
	}
}
