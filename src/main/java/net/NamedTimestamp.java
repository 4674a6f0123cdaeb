package net;

/** A game found on the local network: its description, its address and when it was last heard. */
public class NamedTimestamp {
    private final String motd;
    private final String address;
    private long lastSeen;

    public NamedTimestamp(String motd, String address) {
        this.motd = motd;
        this.address = address;
        this.lastSeen = System.currentTimeMillis();
    }

    public String getMotd() {
        return this.motd;
    }

    public String getAddress() {
        return this.address;
    }

    public void seen() {
        this.lastSeen = System.currentTimeMillis();
    }
}
