/*
 * Keeps a registry location, a type token and an entry class together. The package constructor
 * forwards the first three arguments to the private one, and the marker argument only selects that
 * overload.
 */
package net;

class TypedHolder<T extends Resource> {

    final TypeToken2<T> holder;
    final Class<T> entryClass;
    final ResourceLocation registry;

    private TypedHolder(ResourceLocation registry, TypeToken2 holder, Class entryClass) {
        this.registry = registry;
        this.holder = holder;
        this.entryClass = entryClass;
    }

    TypedHolder(ResourceLocation registry, TypeToken2 holder, Class entryClass, PlaceholderHelper marker) {
        this(registry, holder, entryClass);
    }
}
