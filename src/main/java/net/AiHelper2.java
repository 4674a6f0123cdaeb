/*
 * Offers a static shortcut that returns a PayloadMessage's chat component payload.
 */
package net;

public class AiHelper2 
{
	public static ChatComponent unwrap(PayloadMessage message)
	{
		return message.getPayload();
		
	}
}
