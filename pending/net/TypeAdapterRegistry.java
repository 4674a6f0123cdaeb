/*
 * Builds one shared AdapterCollection in the static initializer. It registers adapters by exact
 * type token for URI, URL, UUID, String, Boolean and Pattern and for the map, list and enum
 * tokens, plus two adapters chosen by a predicate over types. getRegistry hands out that shared
 * collection itself, while build returns TypeMapHelper.newChild applied to it for callers that
 * want a collection of their own.
 */
package net;

import com.google.common.reflect.TypeToken;

import java.net.URI;
import java.net.URL;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class TypeAdapterRegistry {
    /**
     * Filled once when the class initializes; the static block below finishes before getRegistry
     * or build can return it.
     */
    private static final AdapterCollection registry =
            new AdapterCollection(null);

    static {
        TypeMapHelper.register(registry, TypeTokens.ofClass(URI.class), new UriTypeAdapter(null));
        TypeMapHelper.register(registry, TypeTokens.ofClass(URL.class), new UrlTypeAdapter(null));
        TypeMapHelper.register(registry, TypeTokens.ofClass(UUID.class), new UuidTypeAdapter(null));
        // Matches any type whose raw class ClassNames.hasMarker reports as carrying
        // RuntimeTypeMarker, rather than one exact type token.
        TypeMapHelper.registerMatching(registry, (Predicate<TypeToken>) type -> ClassNames.hasMarker(TypeTokens.getRawType(type), RuntimeTypeMarker.class), new MarkedTypeAdapter(null));
        TypeMapHelper.registerMatching(registry, MatchingTypeAdapter.matcher(), new MatchingTypeAdapter(null));
        TypeMapHelper.register(registry, TypeTokens.ofClass(String.class), new StringTypeAdapter(null));
        TypeMapHelper.register(registry, TypeTokens.ofClass(Boolean.class), new BooleanTypeAdapter(null));
        TypeMapHelper.register(registry, new MapTypeToken(), new MapTypeAdapter(null));
        TypeMapHelper.register(registry, new ListTypeToken(), new ListTypeAdapter(null));
        TypeMapHelper.register(registry, new EnumTypeToken(), new EnumTypeAdapter(null));
        TypeMapHelper.register(registry, TypeTokens.ofClass(Pattern.class), new PatternTypeAdapter(null));
    }

    public static AdapterCollection getRegistry() {
        return registry;
    }

    public static AdapterCollection build() {
        return TypeMapHelper.newChild(registry);
    }
}
