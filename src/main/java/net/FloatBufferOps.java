/*
 * Static pass-throughs to java.nio.FloatBuffer, plus a static boolean flag with getter, setter and
 * isUnset. Relative puts and gets move the buffer's position, while the indexed variants leave it
 * unchanged. A typical sequence is clear, a series of puts, then flip before the buffer is read.
 */
package net;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public class FloatBufferOps
{
    private static boolean flag;

    static
    {
        if (getFlag())
        {
            setFlag(true);
        }
    }

    public static Buffer clearBuffer(FloatBuffer buffer)
    {
        return buffer.clear();
    }

    public static FloatBuffer putFloat(FloatBuffer buffer, float value)
    {
        // A relative put writes at the current position and advances it by one. It throws
        // BufferOverflowException when no space remains.
        return buffer.put(value);
    }

    public static Buffer flipBuffer(FloatBuffer buffer)
    {
        // flip sets the limit to the current position and the position to 0. For example, after
        // three puts the readable range is 0 to 3.
        return buffer.flip();
    }

    public static float getFloatAt(FloatBuffer buffer, int index)
    {
        // An absolute get: the position does not move, and an index at or past the limit throws
        // IndexOutOfBoundsException.
        return buffer.get(index);
    }

    public static FloatBuffer putFloatAt(FloatBuffer buffer, int index, float value)
    {
        return buffer.put(index, value);
    }

    public static Buffer setPosition(FloatBuffer buffer, int pos)
    {
        return buffer.position(pos);
    }

    public static FloatBuffer putBuffer(FloatBuffer buffer, FloatBuffer other)
    {
        return buffer.put(other);
    }

    public static FloatBuffer getFloatsRange(FloatBuffer buffer, float[] dst, int offset, int length)
    {
        // Copies length floats into dst starting at offset. It throws BufferUnderflowException if
        // fewer than length floats remain.
        return buffer.get(dst, offset, length);
    }

    public static FloatBuffer getFloats(FloatBuffer buffer, float[] dst)
    {
        return buffer.get(dst);
    }

    public static FloatBuffer putFloats(FloatBuffer buffer, float[] data)
    {
        return buffer.put(data);
    }

    public static void setFlag(boolean value)
    {
        flag = value;
    }

    public static boolean getFlag()
    {
        return flag;
    }

    public static boolean isUnset()
    {
        // Returns true while the flag is false, which is its default before setFlag is called.
        return !getFlag();
    }
}
