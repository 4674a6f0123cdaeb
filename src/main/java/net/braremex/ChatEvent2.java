package net.braremex;

import java.util.List;

/** An answer carrying a list of chat entries. */
public class ChatEvent2 {
    private final List<Object> items;

    public ChatEvent2(List<Object> items) {
        this.items = items;
    }

    public List<Object> getItems() {
        return this.items;
    }

    public List<Object> getArguments() {
        return this.items;
    }
}
