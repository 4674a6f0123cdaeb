/*
 * Static forwarders returning a vertex element's data type and its usage.
 */
package net;

public class VertexElements {
    public static DataType getType(VertexElement element) {
        return element.getType();
    }

    public static Usage getUsage(VertexElement element) {
        return element.getUsage();
    }
}
