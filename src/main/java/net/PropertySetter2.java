/*
 * Forwards a key and value unchanged to PropertyContainer.setProperty.
 */
package net;

public class PropertySetter2
{
    public static void setProperty(PropertyContainer container, String key, Object value)
    {
        container.setProperty(key, value);
    }
}
