package net;

/**
 * What a connection keeps of a held-back packet: the time it is held until and the name it
 * carried.
 */
public class RespawnTimer extends ContextHolder {
    private long expiry;
    private String name;

    public RespawnTimer(Context2 context) {
        super(context);
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public void setName(String name) {
        this.name = name;
    }
}
