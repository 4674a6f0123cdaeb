/*
 * Static helpers over a TextureAtlas. Most forward one call to the given atlas, and three instead
 * use the textureMap of GameAccessor2.getInstance(). Both getElementAt overloads rebuild a
 * ResourceId as a ResourceLocation with the same namespace and path, ask the atlas where that
 * sprite's image lies for a mipmap level, and return the answer as a ResourceId.
 */
package net;

public class WorldStateUtils
{
    public static boolean isLoaded(TextureAtlas textureMap)
    {
        return textureMap.isLoaded();
    }

    public static Sprite getRenderer(TextureAtlas textureMap, String string)
    {
        return textureMap.getRenderer(string);
    }

    public static Sprite lookupRenderer(TextureAtlas textureMap, String string)
    {
        return textureMap.lookupRenderer(string);
    }

    public static Sprite registerRenderer(TextureAtlas textureMap, ResourceLocation resourceLocation)
    {
        return textureMap.registerRenderer(resourceLocation);
    }

    public static void setMipmapLevels(TextureAtlas textureMap, int mipmapLevels)
    {
        textureMap.setMipmapLevels(mipmapLevels);
    }

    public static void setFilter(TextureAtlas textureMap, boolean b1, boolean b2)
    {
        textureMap.setFilter(b1, b2);
    }

    public static Sprite getRendererAt(TextureAtlas textureMap, double x, double y)
    {
        return textureMap.getRendererAt(x, y);
    }

    public static MultiTexture getBounds(TextureAtlas textureMap)
    {
        return textureMap.getBounds();
    }

    public static ResourceLocation getResourceLocation(TextureAtlas textureMap, ResourceLocation location, int mipmapLevel)
    {
        return textureMap.getResourceLocation(location, mipmapLevel);
    }

    public static int getWidth(TextureAtlas textureMap)
    {
        return textureMap.getWidth();
    }

    public static void loadTextures(TextureAtlas textureMap, ResourceSource resourceManager, Listener textureTickListener)
    {
        textureMap.loadTextures(resourceManager, textureTickListener);
    }

    public static Sprite getMissingRenderer(TextureAtlas textureMap)
    {
        return textureMap.getMissingRenderer();
    }

    public static int getHeight(TextureAtlas textureMap)
    {
        return textureMap.getHeight();
    }

    public static int getCount(TextureAtlas textureMap)
    {
        return textureMap.getCount();
    }

    /** The image the atlas reads a sprite of that name from, for the mipmap level. */
    public static ResourceId getElementAt(TextureAtlas textureMap, ResourceId name, int mipmapLevel)
    {
        // A new ResourceLocation is built on each call from the id's namespace and path.
        return textureMap.getResourceLocation(new ResourceLocation(name.getNamespace(), name.getPath()), mipmapLevel);
    }

    /** The mipmap levels of the client's block atlas, which the sprites read from resources are loaded into. */
    public static int getSize(ResourceSource resources)
    {
        // The count comes from the atlas of GameAccessor2.getInstance(), so the result is the same
        // for any ResourceSource passed in.
        return GameAccessor2.getInstance().textureMap.getMipmapLevels();
    }

    /** The image of the named sprite for the mipmap level, as the client's block atlas reads it. */
    public static ResourceId getElementAt(ResourceSource resources, ResourceId name, int mipmapLevel)
    {
        // Delegates to the TextureAtlas overload using that same shared atlas, so both overloads
        // give the same answer for it.
        return getElementAt(GameAccessor2.getInstance().textureMap, name, mipmapLevel);
    }
}
