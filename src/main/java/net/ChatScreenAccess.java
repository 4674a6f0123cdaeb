/*
 * Forwards the completions the server sends for typed text to ChatScreen.onTabCompletions.
 */
package net;

public class ChatScreenAccess {
    public static void onTabCompletions(ChatScreen screen, String[] completions) { screen.onTabCompletions(completions); }
}
