/*
 * Static accessors that return a TextureSet's name and its description unchanged.
 */
package net;

public class TextUtil3 {

    public static String getName(TextureSet textureSet) {
        return textureSet.getName();
    }

    public static String getDescription(TextureSet textureSet) {
        return textureSet.getDescription();
    }
}
