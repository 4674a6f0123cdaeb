/*
 * Builds one box of a model part. The constructor keeps the box's unscaled extents and grows them
 * by the inflation. From these it makes eight shared corner vertices and six faces, whose texture
 * rectangles are laid out from (textureX, textureY) by the width, height and depth. render then
 * draws each face in turn. Mirroring swaps the two X extents and reverses each face's vertex
 * order, which undoes the flip in winding that the swap causes.
 */
package net;

/**
 * A textured cuboid of a model part: eight corners and six faces cut from the part's texture,
 * starting at the texture offset (u, v) in the usual box layout.
 */
public class BoxModel {
    /**
     * v0 to v3 sit at the smaller Z and v4 to v7 at the larger Z; the faces reuse these same
     * objects.
     */
    public OffsetVector[] vertices;
    public TexturedQuad2[] quads;
    /**
     * posX1 to posZ2 hold the box before inflation and mirroring; posX2 is posX1 plus width, and
     * so on for Y and Z.
     */
    public final float posX1;
    public final float posY1;
    public final float posZ1;
    public final float posX2;
    public final float posY2;
    public final float posZ2;
    /**
     * Stays null until setBoxName is called.
     */
    public String boxName;

    public BoxModel(ModelPart2 part, int textureX, int textureY, float x, float y, float z, int width, int height, int depth, float inflation) {
        // Takes the mirror flag from the part's mirror field.
        this(part, textureX, textureY, x, y, z, width, height, depth, inflation, part.mirror);
    }

    public BoxModel(ModelPart2 part, int textureX, int textureY, float x, float y, float z, int width, int height, int depth, float inflation, boolean mirror) {
        this.posX1 = x;
        this.posY1 = y;
        this.posZ1 = z;
        this.posX2 = x + (float) width;
        this.posY2 = y + (float) height;
        this.posZ2 = z + (float) depth;
        // Inflation grows the drawn box on every side but leaves the pos fields alone. For
        // example, x = -2, width 4 and inflation 0.5 give X from -2.5 to 2.5.
        float minX = x - inflation;
        float minY = y - inflation;
        float minZ = z - inflation;
        float maxX = this.posX2 + inflation;
        float maxY = this.posY2 + inflation;
        float maxZ = this.posZ2 + inflation;
        // After the swap minX holds the larger X, so every vertex below lands on the other side in
        // X.
        if (mirror) {
            float swap = maxX;
            maxX = minX;
            minX = swap;
        }
        OffsetVector v0 = new OffsetVector(minX, minY, minZ, 0.0F, 0.0F);
        OffsetVector v1 = new OffsetVector(maxX, minY, minZ, 0.0F, 8.0F);
        OffsetVector v2 = new OffsetVector(maxX, maxY, minZ, 8.0F, 8.0F);
        OffsetVector v3 = new OffsetVector(minX, maxY, minZ, 8.0F, 0.0F);
        OffsetVector v4 = new OffsetVector(minX, minY, maxZ, 0.0F, 0.0F);
        OffsetVector v5 = new OffsetVector(maxX, minY, maxZ, 0.0F, 8.0F);
        OffsetVector v6 = new OffsetVector(maxX, maxY, maxZ, 8.0F, 8.0F);
        OffsetVector v7 = new OffsetVector(minX, maxY, maxZ, 8.0F, 0.0F);
        this.vertices = new OffsetVector[] {v0, v1, v2, v3, v4, v5, v6, v7};
        float texWidth = part.textureWidth;
        float texHeight = part.textureHeight;
        // Each face gets a pixel rectangle (u1, v1, u2, v2). Worked example with offset (0, 0),
        // width 4, height 6 and depth 2: the first face takes u 6 to 8 and v 2 to 8, the second u
        // 0 to 2, the fifth u 2 to 6, and the last u 8 to 12. The third face takes u 2 to 6 with v
        // 0 to 2, and the fourth u 6 to 10 with v running 2 down to 0.
        this.quads = new TexturedQuad2[] {
            new TexturedQuad2(new OffsetVector[] {v5, v1, v2, v6}, textureX + depth + width, textureY + depth, textureX + depth + width + depth, textureY + depth + height, texWidth, texHeight),
            new TexturedQuad2(new OffsetVector[] {v0, v4, v7, v3}, textureX, textureY + depth, textureX + depth, textureY + depth + height, texWidth, texHeight),
            new TexturedQuad2(new OffsetVector[] {v5, v4, v0, v1}, textureX + depth, textureY, textureX + depth + width, textureY + depth, texWidth, texHeight),
            new TexturedQuad2(new OffsetVector[] {v2, v3, v7, v6}, textureX + depth + width, textureY + depth, textureX + depth + width + width, textureY, texWidth, texHeight),
            new TexturedQuad2(new OffsetVector[] {v1, v0, v3, v2}, textureX + depth, textureY + depth, textureX + depth + width, textureY + depth + height, texWidth, texHeight),
            new TexturedQuad2(new OffsetVector[] {v4, v5, v6, v7}, textureX + depth + width + depth, textureY + depth, textureX + depth + width + depth + width, textureY + depth + height, texWidth, texHeight)
        };
        // This has to come after the faces exist, because it reorders the vertices inside each
        // face.
        if (mirror) {
            for (TexturedQuad2 quad : this.quads) {
                quad.reverseVertices();
            }
        }
    }

    /**
     * Draws the faces in array order and passes the scale to each one unchanged.
     */
    public void render(VertexBuilder builder, float scale) {
        for (TexturedQuad2 quad : this.quads) {
            quad.render(builder, scale);
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public BoxModel setBoxName(String name) {
        this.boxName = name;
        return this;
    }
}
