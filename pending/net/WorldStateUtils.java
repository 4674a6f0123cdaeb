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
}
