/*
 * Holds a quad's vertex array. The second constructor sets texture offsets on the first four
 * vertices, reverseVertices reverses their order, and render emits four vertices sharing one
 * normal in a single draw.
 */
package net;

/**
 * Represents a textured quad built from its vertices
 */
public class TexturedQuad2 {
    /**
     * The vertices
     */
    public OffsetVector[] vertices;
    /**
     * The vertex count
     */
    public int vertexCount;
    private boolean flipped;

    public TexturedQuad2(OffsetVector[] vertices) {
        this.vertices = vertices;
        // vertexCount is read once here; reverseVertices keeps the array length, so the count
        // still matches afterwards.
        this.vertexCount = vertices.length;
    }

    public TexturedQuad2(OffsetVector[] vertices, int min, int max, int endX, int endY, float maxU, float maxV) {
        this(vertices);
        // f and f1 are zero for any nonzero maxU and maxV, so the added and subtracted terms leave
        // the coordinates as plain ratios.
        float f = 0.0F / maxU;
        float f1 = 0.0F / maxV;
        // Needs at least four vertices. With min 0, max 0, endX 16, endY 16 and maxU = maxV = 64,
        // vertices 0 to 3 get (0.25, 0), (0, 0), (0, 0.25) and (0.25, 0.25).
        vertices[0] = OffsetVectors.withOffset(vertices[0], endX / maxU - f, max / maxV + f1);
        vertices[1] = OffsetVectors.withOffset(vertices[1], min / maxU + f, max / maxV + f1);
        vertices[2] = OffsetVectors.withOffset(vertices[2], min / maxU + f, endY / maxV - f1);
        vertices[3] = OffsetVectors.withOffset(vertices[3], endX / maxU - f, endY / maxV - f1);
    }

    public void reverseVertices() {
        // Fills a new array, so [a, b, c, d] becomes [d, c, b, a] and the old array object is left
        // unchanged.
        OffsetVector[] old = new OffsetVector[this.vertices.length];

        for (int i = 0; i < this.vertices.length; ++i) {
            old[i] = this.vertices[this.vertices.length - i - 1];
        }

        this.vertices = old;
    }

    public void render(VertexBuilder renderer, float scale) {
        // The normal comes only from the base positions of vertices 0, 1 and 2, and all four
        // emitted vertices share it; flipped negates it.
        Vec3 vec3 = VectorMath.multiply(this.vertices[1].base, this.vertices[0].base);
        Vec3 vec31 = VectorMath.multiply(this.vertices[1].base, this.vertices[2].base);
        Vec3 vec32 = VectorMath.normalized(VectorMath.divide(vec31, vec3));
        float normalX = (float) vec32.x;
        float normalY = (float) vec32.y;
        float normalZ = (float) vec32.z;

        if (this.flipped) {
            normalX = -normalX;
            normalY = -normalY;
            normalZ = -normalZ;
        }

        if (ShaderSupport.isEnabled()) {
            GlStateHelper2.beginShaded(renderer, 7, ShaderDrawMode.POSITION_TEX_NORMAL);
        } else {
            GlStateHelper2.begin(renderer, 7, DrawMode.POSITION_TEX_NORMAL);
        }

        // Always emits exactly four vertices, whatever vertexCount is. Each position is multiplied
        // by scale and paired with that vertex's offsetX and offsetY.
        for (int i = 0; i < 4; ++i) {
            OffsetVector vertexPositionNormal = this.vertices[i];
            GlStateHelper2.endVertex(GlStateHelper2.normal(GlStateHelper2.tex(GlStateHelper2.pos(renderer, (vertexPositionNormal.base.x * scale), (vertexPositionNormal.base.y * scale), (vertexPositionNormal.base.z * scale)), vertexPositionNormal.offsetX, vertexPositionNormal.offsetY), normalX, normalY, normalZ));
        }

        RenderBackend.draw(RenderBackend.getInstance());
    }
}
