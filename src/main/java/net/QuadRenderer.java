/*
 * Static forwarders that reverse a quad's vertex order or draw it scaled.
 */
package net;

public class QuadRenderer {
    public static void flipFace(TexturedQuad2 quad) { quad.reverseVertices(); }
    public static void draw(TexturedQuad2 quad, VertexBuilder builder, float scale) { quad.render(builder, scale); }
}
