package net;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * GL texture helpers: creating and deleting texture names, allocating storage with mipmap levels,
 * uploading ARGB pixel arrays, filter and wrap settings, and reading images.
 */
public class ImageBridge {
    private static final IntBuffer uploadBuffer = BufferUtils.createIntBuffer(4194304);
    private static String[] names;

    public static void setNames(String[] values) { names = values; }
    public static String[] getNames() { return names; }

    /** A new GL texture name. */
    public static int getTextureCount() { return GL11.glGenTextures(); }
    public static void deleteTexture(int textureId) { GL11.glDeleteTextures(textureId); }

    public static void allocate(int textureId, int width, int height) { allocateTexture(textureId, 0, width, height); }
    public static void setViewport(int textureId, int maxLevel, int width, int height) { allocateTexture(textureId, maxLevel, width, height); }
    public static void setTextureParameters(int textureId, int width, int height) { allocateTexture(textureId, 0, width, height); }

    /** Binds textureId and gives it empty RGBA storage for levels 0 to maxLevel, each half the one before. */
    public static void allocateTexture(int textureId, int maxLevel, int width, int height) {
        GlStateManager.bindTexture(textureId);
        if (maxLevel >= 0) {
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL12.GL_TEXTURE_MAX_LEVEL, maxLevel);
            GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL12.GL_TEXTURE_MIN_LOD, 0.0F);
            GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL12.GL_TEXTURE_MAX_LOD, (float) maxLevel);
        }
        for (int level = 0; level <= maxLevel; ++level) {
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, level, GL11.GL_RGBA, width >> level, height >> level, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, (IntBuffer) null);
        }
    }

    /** Filters of the bound texture: linear when blur, and between mipmap levels when mipmap. */
    public static void setBlend(boolean blur, boolean mipmap) {
        int min = blur ? (mipmap ? GL11.GL_LINEAR_MIPMAP_LINEAR : GL11.GL_LINEAR) : (mipmap ? GL11.GL_NEAREST_MIPMAP_LINEAR : GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, min);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, blur ? GL11.GL_LINEAR : GL11.GL_NEAREST);
    }

    /** Wrap mode of the bound texture: clamped to the edge or repeated. */
    public static void setDepthTest(boolean clamp) {
        int mode = clamp ? GL12.GL_CLAMP_TO_EDGE : GL11.GL_REPEAT;
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, mode);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, mode);
    }

    /** Uploads width by height ARGB pixels into level 0 of textureId. */
    public static void upload(int textureId, int[] pixels, int width, int height) {
        GlStateManager.bindTexture(textureId);
        uploadLevel(0, pixels, width, height, 0, 0);
    }

    /** Uploads each mipmap level into the bound texture at x, y (scaled down with the level). */
    public static void drawTiles(int[][] levels, int width, int height, int x, int y, boolean blur, boolean clamp) {
        setBlend(blur, levels.length > 1);
        setDepthTest(clamp);
        for (int level = 0; level < levels.length; ++level) {
            uploadLevel(level, levels[level], width >> level, height >> level, x >> level, y >> level);
        }
    }

    private static void uploadLevel(int level, int[] pixels, int width, int height, int x, int y) {
        int rowsPerChunk = uploadBuffer.capacity() / Math.max(1, width);
        for (int row = 0; row < height; row += rowsPerChunk) {
            int rows = Math.min(rowsPerChunk, height - row);
            uploadBuffer.clear();
            uploadBuffer.put(pixels, row * width, rows * width);
            uploadBuffer.flip();
            GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, level, x, y + row, width, rows, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, uploadBuffer);
        }
    }

    /**
     * Fills levels 1 to maxLevel of mipmaps from level 0, each pixel the average of the 2 by 2
     * pixels above it, and returns the array.
     */
    public static int[][] buildTileMap(int maxLevel, int width, int[][] mipmaps) {
        for (int level = 1; level <= maxLevel && level < mipmaps.length; ++level) {
            if (mipmaps[level] == null) {
                int[] above = mipmaps[level - 1];
                int aboveWidth = width >> (level - 1);
                int levelWidth = aboveWidth >> 1;
                int levelHeight = above.length / aboveWidth >> 1;
                int[] pixels = new int[levelWidth * levelHeight];
                for (int y = 0; y < levelHeight; ++y) {
                    for (int x = 0; x < levelWidth; ++x) {
                        int i = x * 2 + y * 2 * aboveWidth;
                        pixels[x + y * levelWidth] = average(above[i], above[i + 1], above[i + aboveWidth], above[i + aboveWidth + 1]);
                    }
                }
                mipmaps[level] = pixels;
            }
        }
        return mipmaps;
    }

    private static int average(int a, int b, int c, int d) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int sum = (a >>> shift & 255) + (b >>> shift & 255) + (c >>> shift & 255) + (d >>> shift & 255);
            result |= (sum / 4) << shift;
        }
        return result;
    }

    /** Turns the rows of a width by height pixel array upside down, as GL reads them bottom up. */
    public static void setPixels(int[] pixels, int width, int height) {
        int[] row = new int[width];
        for (int y = 0; y < height / 2; ++y) {
            System.arraycopy(pixels, y * width, row, 0, width);
            System.arraycopy(pixels, (height - 1 - y) * width, pixels, y * width, width);
            System.arraycopy(row, 0, pixels, (height - 1 - y) * width, width);
        }
    }

    public static BufferedImage readImage(InputStream stream) throws IOException {
        try {
            return ImageIO.read(stream);
        } finally {
            stream.close();
        }
    }

    public static BufferedImage loadTextureData(ResourceSource source, ResourceId location) throws IOException {
        return readImage(source.open(location));
    }
}
