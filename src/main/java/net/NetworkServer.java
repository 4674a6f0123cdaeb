package net;

/** The address of a server to join: a host and a port, written "host:port". */
public class NetworkServer {
    private final String host;
    private final int port;

    public NetworkServer(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** Reads "host:port"; null when the port is missing or no number (the repo names no default port). */
    public static NetworkServer parse(String address) {
        String text = address.trim();
        int colon = text.lastIndexOf(':');
        if (colon <= 0) {
            return null;
        }
        try {
            return new NetworkServer(text.substring(0, colon), Integer.parseInt(text.substring(colon + 1)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getHost() {
        return this.host;
    }

    public int getPort() {
        return this.port;
    }
}
