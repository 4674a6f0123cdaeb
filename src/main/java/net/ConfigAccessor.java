/*
 * Static forwarders reading a baked quad's packed vertex data, face, shading flag and tint index,
 * each straight from the quad.
 */
package net;

public class ConfigAccessor {
    public static int[] getVertexData(BakedQuad quad) { return quad.getVertexData(); }

    public static Direction getFace(BakedQuad quad) { return quad.getFace(); }

    public static boolean isShaded(BakedQuad quad) { return quad.isShaded(); }

    public static int getTintIndex(BakedQuad quad) { return quad.getTintIndex(); }
}
