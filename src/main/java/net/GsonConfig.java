/*
 * Static wrappers over Gson's GsonBuilder. Each configuring method returns the builder it was
 * given, so calls can be chained. buildGson then creates a Gson instance from whatever settings
 * have been applied by that point.
 */
package net;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;

public class GsonConfig
{
    public static GsonBuilder registerHierarchyAdapter(GsonBuilder builder, Class<?> baseType, Object adapter)
    {
        // A hierarchy adapter also applies to subclasses of baseType, while registerTypeAdapter
        // matches only the exact type given.
        return builder.registerTypeHierarchyAdapter(baseType, adapter);
    }

    public static Gson buildGson(GsonBuilder builder)
    {
        return builder.create();
    }

    public static GsonBuilder registerTypeAdapter(GsonBuilder builder, Type type, Object adapter)
    {
        return builder.registerTypeAdapter(type, adapter);
    }

    public static GsonBuilder registerTypeAdapterFactory(GsonBuilder builder, TypeAdapterFactory factory)
    {
        return builder.registerTypeAdapterFactory(factory);
    }

    public static GsonBuilder disableHtmlEscaping(GsonBuilder builder)
    {
        // Stops Gson from escaping characters such as < and > as Unicode escapes in its output.
        return builder.disableHtmlEscaping();
    }

    public static GsonBuilder serializeNulls(GsonBuilder builder)
    {
        // Writes fields whose value is null as explicit JSON nulls instead of leaving them out.
        return builder.serializeNulls();
    }

    public static GsonBuilder excludeFieldsWithoutExposeAnnotation(GsonBuilder builder)
    {
        // Once this is set, only fields annotated with @Expose are serialized or deserialized.
        return builder.excludeFieldsWithoutExposeAnnotation();
    }

    public static GsonBuilder setFieldNamingPolicy(GsonBuilder builder, FieldNamingPolicy policy)
    {
        return builder.setFieldNamingPolicy(policy);
    }

    public static GsonBuilder setPrettyPrinting(GsonBuilder builder)
    {
        return builder.setPrettyPrinting();
    }
}
