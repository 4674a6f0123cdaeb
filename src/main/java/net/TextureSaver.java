package net;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.IntBuffer;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL30;

/** Writes what is drawn to a PNG file. */
public class TextureSaver {
    /**
     * Reads width by height pixels from the framebuffer (or from the screen when it has no GL
     * framebuffer) and writes them to file, top row first.
     */
    public static void save(File file, int width, int height, DynamicTexture framebuffer) {
        if (framebuffer.frameBufferId >= 0) {
            GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, framebuffer.frameBufferId);
        }
        IntBuffer pixels = BufferUtils.createIntBuffer(width * height);
        GL11.glPixelStorei(GL11.GL_PACK_ALIGNMENT, 1);
        GL11.glReadPixels(0, 0, width, height, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
        if (framebuffer.frameBufferId >= 0) {
            GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, 0);
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                image.setRGB(x, height - 1 - y, pixels.get(y * width + x));
            }
        }
        try {
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            ImageIO.write(image, "png", file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
