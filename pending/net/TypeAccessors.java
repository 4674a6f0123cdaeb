/*
 * Exposes TypeEntry's attributes, key, module, parent module and type token, and its create
 * factory, through static methods. Each method makes one delegating call and adds no checks or
 * caching of its own.
 */
package net;

import com.google.common.reflect.TypeToken;

import java.util.Map;

// Static accessors for TypeEntry internals.
public class TypeAccessors
{
    public static Map getAttributes(TypeEntry type)
    {
        return type.getAttributes();
    }

    public static Module getModule(TypeEntry type)
    {
        return type.getModule();
    }

    public static String getKey(TypeEntry type)
    {
        return type.getKey();
    }

    public static Module getParentModule(TypeEntry type)
    {
        return type.getParentModule();
    }

    /**
     * Passes the client, key and attribute scope straight to TypeEntry.create and returns its
     * result.
     */
    public static TypeEntry create(Client cloner, String key, AttributeScope attrScope)
    {
        return TypeEntry.create(cloner, key, attrScope);
    }

    public static TypeToken getTypeToken(TypeEntry type)
    {
        return type.getTypeToken();
    }
}
