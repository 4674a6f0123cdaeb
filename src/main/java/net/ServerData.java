package net;

/** A server the client joins: its name, its address and what to do with the pack it offers. */
public class ServerData {
    public final String name;
    public final String address;
    private ResourcePackMode resourceMode = ResourcePackMode.PROMPT;

    public ServerData(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public ResourcePackMode getResourceMode() {
        return this.resourceMode;
    }

    public void setResourceMode(ResourcePackMode resourceMode) {
        this.resourceMode = resourceMode;
    }
}
