/*
 * Forwards blur and mipmap settings to the texture's configure; restoring calls its flush.
 */
package net;

public class TextureMipmapHelper {
    public static void setBlurMipmap(ConnectionHandler texture, boolean blur, boolean mipmap) { texture.configure(blur, mipmap); }
    public static void restoreBlurMipmap(ConnectionHandler texture) { texture.flush(); }
}
