package net;

/** Forwarders onto the dynamic textures whose three layers TextureManager3 fills. */
public class GlyphTextureAccess {
    public static MultiTexture getMultiTexture(ImageTexture2 texture) { return TextureManager3.getTexture(texture); }

    public static int[] getPixels(ImageTexture2 texture) { return texture.getPixels(); }

    public static void upload(ImageTexture2 texture) { texture.upload(); }
}
