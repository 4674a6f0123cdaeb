package net;

/** The chat input screen; it keeps the completions the server last sent for the typed text. Nothing in the repo opens one yet. */
public class ChatScreen extends BaseScreen {
    private String[] completions = new String[0];

    public void onTabCompletions(String[] completions) {
        this.completions = completions;
    }
}
