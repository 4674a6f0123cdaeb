package net;

/** The texture the page buttons of the book screens are drawn from; set when the screen's textures load. */
public class IconTextures {
    private static ResourceId texture;

    public static ResourceId getTexture() { return texture; }
}
