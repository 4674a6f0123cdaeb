package net;

/** The location of a texture, as the overlays name it. */
public class TextureLocation extends ResourceId {
    public TextureLocation(String name) {
        super(name);
    }
}
