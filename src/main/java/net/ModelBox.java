/*
 * Builds a box for a model part from eight corner vertices and six textured quads, with each
 * quad's UV rectangle laid out from a texture origin and the box dimensions. The constructor
 * builds the geometry from its arguments. rebuild builds it again from the current position and
 * size fields, which setSize, setPosition and translate change, and it keeps the UV layout from
 * the original sizes. Both read ModelPart.applyRotations() and part.mirror to choose the X and Z
 * bounds and which faces get flipped. render draws the quads through QuadRenderer, and moveFace
 * shifts one face's texture offsets.
 */
package net;

public class ModelBox extends BoxModel
{
    /**
     * Corners 0 to 3 sit on the first Z plane and 4 to 7 on the second, each group in the order
     * (x0,y0), (x1,y0), (x1,y1), (x0,y1).
     */
    public OffsetVector[] vertices2;
    /**
     * Six quads indexed by the FACE_ constants; rebuild replaces every entry.
     */
    public TexturedQuad2[] faces2;
    /**
     * Box origin before inflation; rebuild reads it, and setPosition and translate write it.
     */
    public float posX;
    public float posY;
    public float posZ;
    /**
     * Working size that only rebuild turns into geometry; setSize changes it without touching the
     * originals.
     */
    public float sizeX;
    public float sizeY;
    public float sizeZ;

    /**
     * Sizes given to the constructor, kept so that rebuild lays out the texture the same way even
     * after setSize changes the geometry.
     */
    public float originalSizeX;
    public float originalSizeY;
    public float originalSizeZ;
    /**
     * Texture origin in pixels, stored as float; rebuild truncates it to int, so 2.9 becomes 2.
     */
    public float textureU;
    public float textureV;
    /**
     * Set only when the constructor finds no rotation flags, so otherwise it stays 0 and rebuild
     * expands the box by nothing.
     */
    public float inflate = 0.0F;

    /**
     * Each constant indexes faces2; for example, the FACE_EAST quad uses v5, v1, v2 and v6, the
     * four corners on the second X bound.
     */
    public static final int FACE_EAST  = 0;
    public static final int FACE_WEST  = 1;
    public static final int FACE_DOWN  = 2;
    public static final int FACE_UP    = 3;
    public static final int FACE_NORTH = 4;
    public static final int FACE_SOUTH = 5;

    /**
     * Decoded once when the class loads; moveFace prints it on every call.
     */
    private static final String message = decode("");

    // XORs every char with 81 and a key that repeats every 7 chars
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();

        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 7)
            {
                case 0:
                    key = 15;
                    break;
                case 1:
                    key = 45;
                    break;
                case 2:
                    key = 96;
                    break;
                case 3:
                    key = 50;
                    break;
                case 4:
                    key = 1;
                    break;
                case 5:
                    key = 37;
                    break;
                default:
                    key = 5;
                    break;
            }
            // XOR is its own inverse, so running decode on its own output returns the original
            // input.
            chars[i] = (char) (chars[i] ^ (81 ^ key));
        }

        // Interning returns the pooled instance, so equal decoded strings share one object.
        return new String(chars).intern();
    }

    public ModelBox(ModelPart2 part, int textureU, int textureV,
                    float posX, float posY, float posZ,
                    int sizeX, int sizeY, int sizeZ,
                    float inflate)
    {
        super(part, sizeZ, sizeZ, inflate, inflate, inflate, sizeZ, sizeZ, sizeZ, inflate);

        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;

        // Sizes are kept twice: the originals fix the texture layout for rebuild, and the working
        // copies change through setSize.
        this.originalSizeX = sizeX;
        this.originalSizeY = sizeY;
        this.originalSizeZ = sizeZ;

        this.sizeX = this.originalSizeX;
        this.sizeY = this.originalSizeY;
        this.sizeZ = this.originalSizeZ;

        this.textureU = textureU;
        this.textureV = textureV;

        this.vertices2 = new OffsetVector[8];
        this.faces2    = new TexturedQuad2[6];

        // Whether this is null chooses the bound handling below and how many faces get flipped.
        Logger2[] flags = ModelPart.applyRotations();

        // Worked example: posX = -4, sizeX = 8 and inflate = 0.5 give X bounds of -4.5 and 4.5
        // after the lines below.
        float maxX = posX + sizeX;
        float maxY = posY + sizeY;
        float maxZ = posZ + sizeZ;

        posX -= inflate;
        posY -= inflate;
        posZ -= inflate;
        maxX += inflate;
        maxY += inflate;
        // The inflated Z maximum is kept apart, and the branch below decides whether it is used.
        float inflatedMaxZ = maxZ + inflate;

        // only without the shared flags is the box inflated on Z, and mirroring swaps the X bounds
        if (flags == null)
        {
            maxZ = inflatedMaxZ;
            this.inflate = inflate;

            // Swapping the bounds reverses X, so -4.5 and 4.5 become posX = 4.5 and maxX = -4.5,
            // and the corners are built mirrored.
            if (part.mirror)
            {
                float temp = maxX;
                maxX = posX;
                posX = temp;
            }
        }
        else
        {
            maxX = posX;
            posX = inflatedMaxZ;
        }

        OffsetVector v0 = new OffsetVector(posX, posY, posZ, 0.0F, 0.0F);
        OffsetVector v1 = new OffsetVector(maxX, posY, posZ, 0.0F, 8.0F);
        OffsetVector v2 = new OffsetVector(maxX, maxY, posZ, 8.0F, 8.0F);
        OffsetVector v3 = new OffsetVector(posX, maxY, posZ, 8.0F, 0.0F);
        OffsetVector v4 = new OffsetVector(posX, posY, maxZ, 0.0F, 0.0F);
        OffsetVector v5 = new OffsetVector(maxX, posY, maxZ, 0.0F, 8.0F);
        OffsetVector v6 = new OffsetVector(maxX, maxY, maxZ, 8.0F, 8.0F);
        OffsetVector v7 = new OffsetVector(posX, maxY, maxZ, 8.0F, 0.0F);

        this.vertices2[0] = v0;
        this.vertices2[1] = v1;
        this.vertices2[2] = v2;
        this.vertices2[3] = v3;
        this.vertices2[4] = v4;
        this.vertices2[5] = v5;
        this.vertices2[6] = v6;
        this.vertices2[7] = v7;

        // UV net from (textureU, textureV): the first row, after a sizeZ margin, holds down then
        // up; the second row, starting at textureV + sizeZ, holds west, north, east and south.
        // With u = 0, sizeX = 8, sizeY = 12 and sizeZ = 4, west covers u 0 to 4, north 4 to 12,
        // east 12 to 16 and south 16 to 24, all on v 4 to 16.
        this.faces2[0] = new TexturedQuad2(new OffsetVector[] { v5, v1, v2, v6 },
                                         textureU + sizeZ + sizeX,
                                         textureV + sizeZ,
                                         textureU + sizeZ + sizeX + sizeZ,
                                         textureV + sizeZ + sizeY,
                                         part.textureWidth, part.textureHeight);

        this.faces2[1] = new TexturedQuad2(new OffsetVector[] { v0, v4, v7, v3 },
                                         textureU,
                                         textureV + sizeZ,
                                         textureU + sizeZ,
                                         textureV + sizeZ + sizeY,
                                         part.textureWidth, part.textureHeight);

        this.faces2[2] = new TexturedQuad2(new OffsetVector[] { v5, v4, v0, v1 },
                                         textureU + sizeZ,
                                         textureV,
                                         textureU + sizeZ + sizeX,
                                         textureV + sizeZ,
                                         part.textureWidth, part.textureHeight);

        // The up face's v runs from textureV + sizeZ back to textureV, the reverse of every other
        // face.
        this.faces2[3] = new TexturedQuad2(new OffsetVector[] { v2, v3, v7, v6 },
                                         textureU + sizeZ + sizeX,
                                         textureV + sizeZ,
                                         textureU + sizeZ + sizeX + sizeX,
                                         textureV,
                                         part.textureWidth, part.textureHeight);

        this.faces2[4] = new TexturedQuad2(new OffsetVector[] { v1, v0, v3, v2 },
                                         textureU + sizeZ,
                                         textureV + sizeZ,
                                         textureU + sizeZ + sizeX,
                                         textureV + sizeZ + sizeY,
                                         part.textureWidth, part.textureHeight);

        this.faces2[5] = new TexturedQuad2(new OffsetVector[] { v4, v5, v6, v7 },
                                         textureU + sizeZ + sizeX + sizeZ,
                                         textureV + sizeZ,
                                         textureU + sizeZ + sizeX + sizeZ + sizeX,
                                         textureV + sizeZ + sizeY,
                                         part.textureWidth, part.textureHeight);

        // Index of the first face to flip, nonzero only for a mirrored part.
        int rotating = part.mirror ? 1 : 0;

        // With no flags, an unmirrored box keeps its faces as built, and a mirrored one flips
        // every face from index 0.
        if (flags == null)
        {
            if (rotating == 0)
                return;
            rotating = 0;
        }

        int count = faces2.length;

        while (rotating < count)
        {
            QuadRenderer.flipFace(this.faces2[rotating]);

            rotating++;

            // When flags exist, only the face at the starting index is flipped before the loop
            // stops.
            if (flags != null)
            {
                Logger2.setMarker("");
                break;
            }
        }
    }

    /**
     * Regenerates all vertices and faces from the current position, size and inflate fields.
     * render only reads faces2, so changes made by setSize, setPosition or translate appear only
     * after this runs.
     */
    public void rebuild(ModelPart2 part)
    {
        float maxX = posX + sizeX;
        float maxY = posY + sizeY;
        float maxZ = posZ + sizeZ;

        int u0 = (int) textureU;
        int v0 = (int) textureV;

        Logger2[] flags = ModelPart.applyRotations();

        // Texture layout uses the constructor's sizes truncated to int, not the working sizes, so
        // resizing stretches the same texture region.
        int width  = (int) originalSizeX;
        int height = (int) originalSizeY;
        int depth  = (int) originalSizeZ;

        float minX = posX;
        float minY = posY;
        float minZ = posZ;

        minX -= inflate;
        minY -= inflate;
        minZ -= inflate;
        maxX += inflate;
        maxY += inflate;
        float inflatedMaxZ = maxZ + inflate;

        // This is the same bound selection as the constructor, except that inflate is read here
        // and never rewritten.
        if (flags == null)
        {
            maxZ = inflatedMaxZ;

            if (part.mirror)
            {
                float temp = maxX;
                maxX = minX;
                minX = temp;
            }
        }
        else
        {
            maxX = minX;
            minX = inflatedMaxZ;
        }

        OffsetVector v0p = new OffsetVector(minX, minY, minZ, 0.0F, 0.0F);
        OffsetVector v1p = new OffsetVector(maxX, minY, minZ, 0.0F, 8.0F);
        OffsetVector v2p = new OffsetVector(maxX, maxY, minZ, 8.0F, 8.0F);
        OffsetVector v3p = new OffsetVector(minX, maxY, minZ, 8.0F, 0.0F);
        OffsetVector v4p = new OffsetVector(minX, minY, maxZ, 0.0F, 0.0F);
        OffsetVector v5p = new OffsetVector(maxX, minY, maxZ, 0.0F, 8.0F);
        OffsetVector v6p = new OffsetVector(maxX, maxY, maxZ, 8.0F, 8.0F);
        OffsetVector v7p = new OffsetVector(minX, maxY, maxZ, 8.0F, 0.0F);

        this.vertices2[0] = v0p;
        this.vertices2[1] = v1p;
        this.vertices2[2] = v2p;
        this.vertices2[3] = v3p;
        this.vertices2[4] = v4p;
        this.vertices2[5] = v5p;
        this.vertices2[6] = v6p;
        this.vertices2[7] = v7p;

        this.faces2[0] = new TexturedQuad2(new OffsetVector[] { v5p, v1p, v2p, v6p },
                                         u0 + depth + width,
                                         v0 + depth,
                                         u0 + depth + width + depth,
                                         v0 + depth + height,
                                         part.textureWidth, part.textureHeight);

        this.faces2[1] = new TexturedQuad2(new OffsetVector[] { v0p, v4p, v7p, v3p },
                                         u0,
                                         v0 + depth,
                                         u0 + depth,
                                         v0 + depth + height,
                                         part.textureWidth, part.textureHeight);

        this.faces2[2] = new TexturedQuad2(new OffsetVector[] { v5p, v4p, v0p, v1p },
                                         u0 + depth,
                                         v0,
                                         u0 + depth + width,
                                         v0 + depth,
                                         part.textureWidth, part.textureHeight);

        this.faces2[3] = new TexturedQuad2(new OffsetVector[] { v2p, v3p, v7p, v6p },
                                         u0 + depth + width,
                                         v0 + depth,
                                         u0 + depth + width + width,
                                         v0,
                                         part.textureWidth, part.textureHeight);

        this.faces2[4] = new TexturedQuad2(new OffsetVector[] { v1p, v0p, v3p, v2p },
                                         u0 + depth,
                                         v0 + depth,
                                         u0 + depth + width,
                                         v0 + depth + height,
                                         part.textureWidth, part.textureHeight);

        this.faces2[5] = new TexturedQuad2(new OffsetVector[] { v4p, v5p, v6p, v7p },
                                         u0 + depth + width + depth,
                                         v0 + depth,
                                         u0 + depth + width + depth + width,
                                         v0 + depth + height,
                                         part.textureWidth, part.textureHeight);

        int rotating = part.mirror ? 1 : 0;

        // This is the constructor's flipping rule: no flags and no mirror means nothing is
        // flipped, no flags with mirror flips all six faces from 0, and flags flip only the face
        // at the starting index.
        if (flags != null || rotating != 0)
        {
            if (flags == null)
                rotating = 0;

            int count = faces2.length;

            while (rotating < count)
            {
                QuadRenderer.flipFace(this.faces2[rotating]);

                rotating++;

                if (flags != null)
                {
                    break;
                }
            }
        }

        // When Logger2 has no marker, a fresh three-element array is installed as ModelPart's
        // shared cache.
        if (Logger2.getMarker() == null)
            ModelPart.setSharedCache(new Logger2[3]);
    }

    /**
     * Draws the quads in faces2 index order and passes the scale through to QuadRenderer
     * unchanged.
     */
    @Override
    public void render(VertexBuilder vb, float scale)
    {
        boolean flag = false;
        if (ModelPart.applyRotations() != null)
            flag = true;

        int count = faces2.length;
        int i = 0;

        while (i < count)
        {
            QuadRenderer.draw(faces2[i], vb, scale);
            i++;

            if (flag)
            {
                return;
            }
        }
    }

    /**
     * Shifts the texture offsets of all four vertices of one face by pixel deltas turned into
     * texture-relative units; for example, dx = 4 with textureWidth = 64 adds 0.0625 to each
     * offsetX. The geometry is not touched.
     */
    public void moveFace(ModelPart2 part, int face, float dx, float dy)
    {
        int flag = 0;
        if (ModelPart.applyRotations() != null)
            flag = 1;

        ConsoleOutput.printLine(System.out, message);

        // Without flags, the test reduces to 0 <= face < faces2.length: face 6 gives 1 & 0 = 0 and
        // face -1 gives 0, so an out-of-range face does nothing instead of throwing.
        int flag2 = face;
        if (flag == 0)
        {
            flag2 = (face >= 0) ? 1 : 0;
        }

        flag2 &= ((flag == 0) ? (face < faces2.length ? 1 : 0) : flag2);

        if (flag2 != 0)
        {
            this.faces2[face].vertices[0].offsetX += dx / part.textureWidth;
            this.faces2[face].vertices[1].offsetX += dx / part.textureWidth;
            this.faces2[face].vertices[2].offsetX += dx / part.textureWidth;
            this.faces2[face].vertices[3].offsetX += dx / part.textureWidth;
            this.faces2[face].vertices[0].offsetY += dy / part.textureHeight;
            this.faces2[face].vertices[1].offsetY += dy / part.textureHeight;
            this.faces2[face].vertices[2].offsetY += dy / part.textureHeight;
            this.faces2[face].vertices[3].offsetY += dy / part.textureHeight;
        }
    }

    /**
     * This only stores the new size; the vertices, faces and texture layout stay as they are until
     * rebuild runs.
     */
    public void setSize(float width, float height, float depth)
    {
        sizeX = width;
        sizeY = height;
        sizeZ = depth;
    }

    public void setPosition(float x, float y, float z)
    {
        posX = x;
        posY = y;
        posZ = z;
    }

    /**
     * Moves the origin by the given deltas, so posX = -4 translated by 2 becomes -2; as with
     * setPosition, the geometry follows only after rebuild.
     */
    public void translate(float dx, float dy, float dz)
    {
        posX += dx;
        posY += dy;
        posZ += dz;
    }
}
