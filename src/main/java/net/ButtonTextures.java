package net;

/** The texture the small arrow buttons are drawn from; set when the screen's textures load. */
public class ButtonTextures {
    private static ResourceId texture;

    public static ResourceId getTexture() { return texture; }
}
