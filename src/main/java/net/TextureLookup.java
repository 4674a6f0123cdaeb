package net;

/** The layer textures (base, normal, specular) of a texture object. */
public class TextureLookup {
    /** Makes the layer textures of a texture that has none yet. */
    public static void prepare(ConnectionHandler texture) {
        multiTextureOf(texture);
    }

    public static MultiTexture multiTextureOf(ConnectionHandler texture) {
        if (texture instanceof AbstractTexture) {
            return TextureManager3.getTexture((AbstractTexture) texture);
        }
        return TextureManager3.texturesById.get(texture.getId());
    }
}
