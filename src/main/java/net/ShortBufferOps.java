/*
 * Sets a short buffer's position and returns the buffer as a plain Buffer.
 */
package net;

import java.nio.Buffer;
import java.nio.ShortBuffer;

public class ShortBufferOps {
    public static Buffer position(ShortBuffer buffer, int newPosition) {
        return buffer.position(newPosition);
    }
}
