package net;

/** A game version: its name and protocol number. */
public class Named {
    private final String name;
    private final int protocol;

    public Named(String name, int protocol) {
        this.name = name;
        this.protocol = protocol;
    }

    public String getName() {
        return this.name;
    }

    public int getProtocol() {
        return this.protocol;
    }
}
