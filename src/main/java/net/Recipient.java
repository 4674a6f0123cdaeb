package net;

/** Someone messages are sent to. */
public interface Recipient {
    void sendMessage(String message);
}
