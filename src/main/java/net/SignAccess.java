/*
 * Forwarders onto a sign's handle: the editable flag and markDirty.
 */
package net;

public class SignAccess {
    public static boolean isEditable(EntityHandle sign) {
        return sign.getIsEditable();
    }

    public static void markDirty(EntityHandle sign) {
        sign.markDirty();
    }
}
