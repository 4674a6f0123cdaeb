/*
 * Static helpers that read a PropertyChangeEvent's property name, number property and list
 * property through the event's own getters.
 */
package net;

public class LabelAccessUtils
{
    public static String getPropertyName(PropertyChangeEvent evt)
    {
        return evt.getPropertyName();
    }

    public static BoundedValue getNumberProperty(PropertyChangeEvent evt)
    {
        return evt.getNumberProperty();
    }

    public static ListProperty getListProperty(PropertyChangeEvent evt)
    {
        return evt.getListProperty();
    }
}
