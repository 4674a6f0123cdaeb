package net;

import java.util.List;

/** Static forwarders onto the chat of the heads-up display. */
public class EntityActions2 {
    /** The lines the player sent, oldest first. */
    public static List getItems(ChatHistory chat) { return chat.getSentMessages(); }

    /** How many lines the chat shows at once. */
    public static int count(ChatHistory chat) { return chat.getLineCount(); }

    /** Scrolls the chat by that many lines. */
    public static void select(ChatHistory chat, int lines) { chat.scroll(lines); }

    /** The part of a chat line under the mouse, or null. */
    public static ChatComponent lookup(ChatHistory chat, int mouseX, int mouseY) { return chat.getComponentAt(mouseX, mouseY); }

    public static void dispatch(ChatHistory chat, ChatComponent line) { chat.print(line); }

    /** Prints a line that replaces any earlier line printed under the same id. */
    public static void insert(ChatHistory chat, ChatComponent line, int id) { chat.print(line, id); }

    /** Draws the chat as it stands at that tick. */
    public static void remove(ChatHistory chat, int ticks) { chat.draw(ticks); }

    /** Scrolls back to the newest line. */
    public static void stop(ChatHistory chat) { chat.resetScroll(); }
}
