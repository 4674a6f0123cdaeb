package net;

/** A game found on the local network: its description and its address. */
public class NamedTimestamp {
    private final String motd;
    private final String address;

    public NamedTimestamp(String motd, String address) {
        this.motd = motd;
        this.address = address;
    }

    public String getMotd() {
        return this.motd;
    }

    public String getAddress() {
        return this.address;
    }
}
