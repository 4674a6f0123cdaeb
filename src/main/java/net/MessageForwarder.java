/*
 * Sends a text message to a recipient through one direct call.
 */
package net;

public class MessageForwarder {

	public static void send(Recipient reci, String message) {
		reci.sendMessage(message);
	}
}
