/*
 * Static wrappers over LWJGL's GL30 calls for mipmap generation and indexed string queries.
 */
package net;

import org.lwjgl.opengl.GL30;

public class GL30Util {
    public static void generateMipmap(int target) {
        GL30.glGenerateMipmap(target);
    }

    public static String getIndexedString(int name, int index) {
        return GL30.glGetStringi(name, index);
    }
}
