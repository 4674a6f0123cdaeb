package net;

/**
 * The chat input screen: the first commit's SignEditorScreen (input line, sent-line history, Tab
 * completion). The completions the server sends for the typed text go to its completion lines.
 */
public class ChatScreen extends SignEditorScreen {
    public void onTabCompletions(String[] completions) {
        StringArgsSetter.setStrings(this, completions);
    }
}
