/*
 * Thin static wrappers: findByName delegates to NamedValue.fromName, and getValue reads a
 * NamedValue's value.
 */
package net;

import java.util.Optional;

public class NameLookups
{
    

    public static Optional findByName(String name)
    {
        return NamedValue.fromName(name);
    }

    public static int getValue(NamedValue locater)
    {
        return locater.getValue();
    }
}
