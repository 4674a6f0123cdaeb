package net;

public class TypeFactory {
    public static TypeEntry create(String namespace, String key, NbtCompound[] value) {
        return TypeEntry.create(namespace, key, value);
    }
}
