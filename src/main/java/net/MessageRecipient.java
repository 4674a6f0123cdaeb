package net;

/** Someone messages are sent to. */
public interface MessageRecipient {
    void sendMessage(String message);
}
