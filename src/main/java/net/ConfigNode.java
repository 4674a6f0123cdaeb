package net;

public interface ConfigNode extends NamedEnum {
    /** A key that is not set; callers then take their usual path. */
    static String getKey() {
        return null;
    }
}
