/*
 * Static wrappers over VertexBuffer; addElement calls the same withTarget method as withTarget but
 * drops the returned buffer, and getDimension yields a BufferAllocator.
 */
package net;

public class BufferBinder {
    public static VertexBuffer withTarget(VertexBuffer buffer, ComponentSource target) {
        return buffer.withTarget(target);
    }

    public static void addElement(VertexBuffer buffer, ComponentSource element) {
        buffer.withTarget(element);
    }

    public static BufferAllocator getDimension(VertexBuffer buffer) {
        return buffer.getDimension();
    }
}
