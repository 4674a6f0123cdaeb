/*
 * Wraps a GL texture whose id is fetched on first use and whose min and mag filters follow two
 * flags, blur and mipmap. configure records the current flags and then applies new ones, and flush
 * reapplies the recorded pair, so the two calls work as a bracket. A second configure before flush
 * replaces the recorded pair.
 */
package net;

import org.lwjgl.opengl.GL11;

public abstract class AbstractTexture implements ConnectionHandler
{
    /**
     * -1 marks that no id has been taken yet; getId and deleteGlTexture both test for it.
     */
    protected int glTextureId = -1;
    protected boolean blur;
    protected boolean mipmap;
    protected boolean savedBlur;
    protected boolean savedMipmap;
    private static final String lookupKey = "";

    public void setFilter(boolean blurIn, boolean mipmapIn)
    {
        blur = blurIn;
        mipmap = mipmapIn;
        int i;
        int j;

        if (blurIn)
        {
            // Only the minification filter takes a mipmap mode, because GL's magnification filter
            // accepts just NEAREST or LINEAR.
            i = mipmapIn ? GL11.GL_LINEAR_MIPMAP_LINEAR : GL11.GL_LINEAR;
            j = GL11.GL_LINEAR;
        }
        else
        {
            i = mipmapIn ? GL11.GL_NEAREST_MIPMAP_LINEAR : GL11.GL_NEAREST;
            j = GL11.GL_NEAREST;
        }

        // Because it binds through getId, setFilter fetches an id first if none is held yet.
        GlStateManager.bindTexture(getId());
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, i);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, j);
    }

    @Override
    public void configure(boolean blurIn, boolean mipmapIn)
    {
        savedBlur = blur;
        savedMipmap = mipmap;
        setFilter(blurIn, mipmapIn);
    }

    @Override
    public void flush()
    {
        setFilter(savedBlur, savedMipmap);
    }

    /**
     * Returns the OpenGL ID of the texture
     */
    @Override
    public int getId()
    {
        if (glTextureId == -1)
        {
            glTextureId = ImageBridge.getTextureCount();
        }

        return glTextureId;
    }

    public void deleteGlTexture()
    {
        ImageHelper.setValue(this, glTextureId);

        if (glTextureId != -1)
        {
            ImageBridge.deleteTexture(glTextureId);
            // Resetting to -1 lets a later getId fetch a fresh id instead of returning the deleted
            // one.
            glTextureId = -1;
        }
    }

    public MultiTexture textureData;

    @Override
    public MultiTexture getState()
    {
        return ImageHelper.getValue(this);
    }
}
