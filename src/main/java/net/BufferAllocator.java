package net;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;

/**
 * A vertex format a buffer builder writes in; the static members hand out display lists and
 * direct buffers.
 */
public class BufferAllocator extends RenderState3 {
    /**
     * A copy of the given format, element by element.
     */
    public BufferAllocator(RenderState3 format) {
        for (int i = 0; i < format.count(); ++i) {
            this.add(format.elementAt(i));
        }
    }

    /**
     * Reserves that many display lists in a row and gives the first.
     */
    public static synchronized int getCapacity(int range) {
        int list = GL11.glGenLists(range);
        if (list == 0) {
            int error = GL11.glGetError();
            throw new IllegalStateException("No display lists for " + range + " (GL error " + error + ")");
        }
        return list;
    }

    public static synchronized void setCapacity(int list, int range) {
        GL11.glDeleteLists(list, range);
    }

    public static synchronized void release(int list) {
        GL11.glDeleteLists(list, 1);
    }

    public static synchronized ByteBuffer createByteBuffer(int capacity) {
        return ByteBuffer.allocateDirect(capacity).order(ByteOrder.nativeOrder());
    }

    public static IntBuffer createIntBuffer(int capacity) {
        return createByteBuffer(capacity << 2).asIntBuffer();
    }

    public static FloatBuffer createFloatBuffer(int capacity) {
        return createByteBuffer(capacity << 2).asFloatBuffer();
    }
}
