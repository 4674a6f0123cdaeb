package net;

/**
 * The type key a TypedHolder keeps for its resource type, and that JsonHelper2 hands to a
 * deserializer registry beside an adapter class; nothing calls anything on it (no class in the
 * repository makes one).
 */
class TypeToken2<T> {
}
