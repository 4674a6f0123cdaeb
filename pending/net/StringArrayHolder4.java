/*
 * Holds a static string array with a getter and setter, and returns the viewer of a block entity.
 * The array starts null, so the static block's guard does not set it.
 */
package net;

@SuppressWarnings("unused")
public class StringArrayHolder4 {

    private static String[] strings;

    static {
        if (StringArrayHolder4.getStrings() != null) {
            StringArrayHolder4.setStrings(new String[3]);
        }
    }

    public static RemotePlayer getWorldView(final BlockEntityBase blockEntity) {
        return blockEntity.getViewer();
    }

    public static void setStrings(String[] strings) {
        StringArrayHolder4.strings = strings;
    }

    public static String[] getStrings() {
        return strings;
    }

}
