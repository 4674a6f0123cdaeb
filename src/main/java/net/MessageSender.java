/*
 * Forwards a text message to the recipient's own sendMessage method.
 */
package net;

public class MessageSender {
    public static void sendMessage(MessageRecipient target, String message) {
        target.sendMessage(message);
    }
}
