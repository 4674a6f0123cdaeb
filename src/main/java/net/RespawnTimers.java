package net;

/** Static forwarders to a connection's RespawnTimer. */
public class RespawnTimers {
    public static void setExpiry(RespawnTimer timer, long expiry) { timer.setExpiry(expiry); }
    public static void setName(RespawnTimer timer, String name) { timer.setName(name); }
}
