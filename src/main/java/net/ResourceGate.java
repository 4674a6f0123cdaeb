package net;

public class ResourceGate {
    private static String value;

    /** A plain value ListTagWriter sets when ObjectHolder holds nothing; nothing reads it. */
    public static void set(String value) {
        ResourceGate.value = value;
    }
}
