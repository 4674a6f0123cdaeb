package net;

public interface ConfigNode extends NamedEnum {
    /** Set: CooldownTimer.isExpired answers true only once the deadline has passed while it is set. */
    static String getKey() {
        return "";
    }
}
