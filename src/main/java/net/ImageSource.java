package net;

import java.io.File;
import java.nio.IntBuffer;

/**
 * The pixels a screen image is read into before it is written out, and the file it goes to
 * when no name is given. Nothing reads a screen image here yet, so they stay empty.
 */
public class ImageSource {
    private static final IntBuffer buffer = org.lwjgl.BufferUtils.createIntBuffer(0);
    private static final int[] pixels = new int[0];

    public static IntBuffer getBuffer() {
        return buffer;
    }

    public static int[] getPixels() {
        return pixels;
    }

    /** A file in directory named by the time, numbered when that name is taken. */
    public static File resolveFile(File directory) {
        String base = String.valueOf(System.currentTimeMillis());
        File file = new File(directory, base + ".png");
        for (int i = 1; file.exists(); ++i) {
            file = new File(directory, base + "_" + i + ".png");
        }
        return file;
    }
}
