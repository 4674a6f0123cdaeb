package net;

/**
 * The base of the chat component lists: components, text and a style are added to it, and it is
 * iterated as its components. flowState is a plain static EmptyComponent reads.
 */
abstract class AbstractComponent implements Iterable<ChatComponent> {
    /** Set from the start: EmptyComponent.getInstance makes its shared instance while it is set (else returns null). */
    private static int flowState = 1;

    static int getFlowState() {
        return flowState;
    }

    public abstract ChatComponent add(ChatComponent text);

    public abstract ChatComponent add(String text);

    public abstract ChatComponent add(Style style);
}
