/*
 * Static forwards to a DropdownWidget for its selection, children, layout handler and rendering,
 * plus a shared String array cache that class initialization sets to five empty slots when it is
 * null.
 */
package net;

import java.util.List;

public class ContainerAccessors2 {
    private static String[] cache;

    static { if (getCache() == null) { setCache(new String[5]); } }

    public static Selection getSelection(DropdownWidget dropdown) {
        return dropdown.getSelected();
    }

    public static List getItems(DropdownWidget dropdown) {
        return dropdown.getChildren();
    }

    /**
     * Forwards only the coordinates, to render; setSelection is the call that passes a Selection.
     */
    public static void select(DropdownWidget dropdown, int x, int y) {
        dropdown.render(x, y);
    }

    public static Handler2 getHandler(DropdownWidget dropdown) {
        return dropdown.getLayout();
    }

    public static void setSelection(DropdownWidget dropdown, Selection selection) {
        dropdown.setSelected(selection);
    }

    public static void setCache(String[] cache) { ContainerAccessors2.cache = cache; }

    public static String[] getCache() { return ContainerAccessors2.cache; }
}
