package net;

import java.nio.ByteBuffer;

import org.lwjgl.opengl.ARBVertexBufferObject;

public class VertexBufferObjects {
    public static int genBuffer() {return ARBVertexBufferObject.glGenBuffersARB();}

    public static void bindBuffer(int target, int buffer) {ARBVertexBufferObject.glBindBufferARB(target, buffer);}

    /**
     * Data goes to whichever buffer is currently bound to target, so bindBuffer must be called
     * first.
     */
    public static void uploadData(int target, ByteBuffer buffer, int usage) {ARBVertexBufferObject.glBufferDataARB(target, buffer, usage);}

    public static void deleteBuffer(int buffer) {ARBVertexBufferObject.glDeleteBuffersARB(buffer);}
}
