/*
 * Lets callers work a ListProperty through static calls, with several names reaching the same
 * method. of and withOptions replace the offered entries, while contains, hasFlag, add and remove
 * act on the selected ones.
 */
package net;

import java.util.Arrays;
import java.util.List;

/** Static forwarders onto ListProperty: the selected entries and the offered ones. */
public class ListProperties {
    /**
     * Returns the same property, now offering a copy of the array's elements in their order.
     */
    public static ListProperty<String> of(ListProperty property, String[] options) {
        return property.withOptions(Arrays.asList(options));
    }

    public static ListProperty<String> of(ListProperty property, List<String> options) {
        return property.withOptions(options);
    }

    public static ListProperty<String> withOptions(ListProperty property, String[] options) {
        return property.withOptions(Arrays.asList(options));
    }

    public static boolean contains(ListProperty property, String value) {
        return property.contains(value);
    }

    /**
     * The same test as contains: it looks at the selected entries, not the offered ones.
     */
    public static boolean hasFlag(ListProperty property, String value) {
        return property.contains(value);
    }

    /**
     * getValues, getList and values all return the property's live selected list, so changes made
     * to it reach the property.
     */
    public static List getValues(ListProperty property) {
        return property.get();
    }

    public static List getList(ListProperty property) {
        return property.get();
    }

    public static List values(ListProperty property) {
        return property.get();
    }

    /**
     * getItems and getEntries return the offered list itself, not a copy.
     */
    public static List<String> getItems(ListProperty property) {
        return property.getOptions();
    }

    public static List getEntries(ListProperty property) {
        return property.getOptions();
    }

    /**
     * Adds the value only if it is not already selected, so repeated calls leave a single entry.
     */
    public static void add(ListProperty property, String value) {
        property.add(value);
    }

    public static void remove(ListProperty property, String value) {
        property.remove(value);
    }

    /**
     * getSelectedCount and size both count only the selected entries; the offered ones are not
     * counted.
     */
    public static int getSelectedCount(ListProperty property) {
        return property.get().size();
    }

    public static int size(ListProperty property) {
        return property.get().size();
    }

    public static boolean isEmpty(ListProperty property) {
        return property.get().isEmpty();
    }
}
