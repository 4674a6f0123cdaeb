/*
 * Static helpers that read a SearchCategory's name and count, or look one up by name through
 * SearchCategory.fromString.
 */
package net;

public class TextComponentHelper2 {
    public static String getString(SearchCategory category) {
        return category.getName();
    }

    public static int getCount(SearchCategory category) {
        return category.getCount();
    }

    public static SearchCategory fromString(String name) {
        return SearchCategory.fromString(name);
    }
}
