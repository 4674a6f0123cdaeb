/*
 * Draws a sign entity as a grid of 16-unit tiles. render moves to the entity, turns it by 180 -
 * yaw and scales by 1/16, then passes the entity's region size and offset to renderBox. For each
 * tile renderBox emits a slab of six quads. The front quad is textured from the region, while the
 * back, top, bottom and side quads use fixed coordinates. Before each tile, applyLightmap samples
 * world brightness at the block under the tile's centre and loads it into the second texture unit,
 * so tiles can be lit differently.
 */
package net;

import org.lwjgl.opengl.GL11;

public class SignRenderer extends Renderer<SignEntity>
{
    private static final ResourceId texture;

    // Decodes the obfuscated resource path
    static
    {
        char[] chars = "".toCharArray();
        int index = 0;
        do
        {
            int mask;
            switch ( index % 7 )
            {
                case 0:
                    mask = 24;
                    break;
                case 1:
                    mask = 16;
                    break;
                case 2:
                    mask = 29;
                    break;
                case 3:
                    mask = 68;
                    break;
                case 4:
                    mask = 27;
                    break;
                case 5:
                    mask = 8;
                    break;
                default:
                    mask = 18;
                    break;
            }
            chars[index] = (char) ( chars[index] ^ ( 12 ^ mask ) );
            index++;
        }
        while ( index < chars.length );
        texture = new ResourceId( new String( chars ).intern() );
    }

    public SignRenderer( RenderManager manager )
    {
        super( manager );
    }

    @Override
    public void render(SignEntity entity, double x, double y, double z, float yaw, float partialTicks) {
        GlStateManager.pushMatrix();
        GlStateManager.translate( x, y, z );
        // For example, a yaw of 90 turns the sign 90 degrees about Y, and a yaw of 0 turns it 180.
        GlStateManager.rotate( 180.0F - yaw, 0.0F, 1.0F, 0.0F );

        GlStateManager.pushAttributes();

        this.bindTexture( entity );
        TextureRegion region = entity.region;
        // After this scale one unit is 1/16 block, so a region 32 units wide spans 2 blocks.
        float pixel = 1.0f / 16.0f;
        GlStateManager.scale( pixel, pixel, pixel );
        renderBox( entity, region.sizeX, region.sizeY, region.offsetX, region.offsetY );

        GlStateManager.popAttributes();
        GlStateManager.popMatrix();
        super.render( entity, x, y, z, yaw, partialTicks );
    }

    @Override
    protected ResourceId getTexture( SignEntity entity )
    {
        return texture;
    }

    /**
     * Tile counts use integer division by 16, so any remainder below 16 is dropped and a size
     * under 16 draws nothing. The grid is centred on the origin: width 32 and height 16 give
     * startX -16 and startY -8, with tiles from x -16..0 and 0..16 and y -8..8.
     */
    private void renderBox( SignEntity entity, int width, int height, int offsetX, int offsetY )
    {
        // Region offsets and sizes are texel positions on a 256-texel sheet, and dividing by this
        // turns them into 0..1 texture coordinates.
        float textureSize = 256.0f;
        float startX = -width / 2.0F;
        float startY = -height / 2.0F;
        // The front sits at z = -0.5 and the back at z = +0.5, so the slab is one unit (1/16
        // block) thick.
        float offset = 0.5F;
        // Back U 0.75..0.8125 and V 0..0.0625 are texels 192..208 and 0..16 of the 256 sheet.
        float backMinU = 0.75F;
        float backMaxU = 0.8125F;
        float backMinV = 0.0F;
        float backMaxV = 0.0625F;
        float edgeMinU = 0.75F;
        float edgeMaxU = 0.8125F;
        // Edge V min and max are equal (0.5 texels), so the top and bottom faces stretch a single
        // texel row. Side U min and max are likewise equal at about texel 192.5, giving a single
        // column.
        float edgeMinV = 0.001953125F;
        float edgeMaxV = 0.001953125F;
        float sideMinU = 0.7519531F;
        float sideMaxU = 0.7519531F;
        float sideMinV = 0.0F;
        float sideMaxV = 0.0625F;

        for ( int tileX = 0; tileX < width / 16; ++tileX )
        {
            for ( int tileY = 0; tileY < height / 16; ++tileY )
            {
                float maxX = startX + ( tileX + 1 ) * 16;
                float minX = startX + tileX * 16;
                float maxY = startY + ( tileY + 1 ) * 16;
                float minY = startY + tileY * 16;

                applyLightmap( entity, ( maxX + minX ) / 2.0F, ( maxY + minY ) / 2.0F );
                // U and V count down from the far edge of the region, so the tile at the smallest
                // x takes the right-most texels. For example, offsetX 0 and width 32 at tileX 0
                // give U0 = 32/256 = 0.125 and U1 = 16/256 = 0.0625.
                float frontU0 = ( offsetX + width - tileX * 16 ) / textureSize;
                float frontU1 = ( offsetX + width - ( tileX + 1 ) * 16 ) / textureSize;
                float frontV0 = ( offsetY + height - tileY * 16 ) / textureSize;
                float frontV1 = ( offsetY + height - ( tileY + 1 ) * 16 ) / textureSize;

                // A buffer is acquired for each tile and released after all 24 of that tile's
                // vertices.
                SharedBuffer buffer = RenderBackend.acquire();
                VertexBuilder builder = RenderBackend.getBuilder( buffer );
                GlStateHelper2.beginVertices( builder, GL11.GL_QUADS, DrawMode.POSITION_TEX_NORMAL );
                // Front face: four vertices at z = -offset with a -z normal, textured from the
                // region.
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, maxX, minY, -offset), frontU1, frontV0),
                                0.0F, 0.0F, -1.0F) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, minX, minY, -offset), frontU0, frontV0),
                                0.0F, 0.0F, -1.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, minX, maxY, -offset), frontU0, frontV1),
                                0.0F, 0.0F, -1.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, maxX, maxY, -offset), frontU1, frontV1),
                                0.0F, 0.0F, -1.0F ) );
                // Back face at z = +offset with a +z normal and the fixed back coordinates.
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, maxX, maxY, offset), backMinU, backMinV),
                                0.0F, 0.0F, 1.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, minX, maxY, offset), backMaxU, backMinV),
                                0.0F, 0.0F, 1.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, minX, minY, offset), backMaxU, backMaxV),
                                0.0F, 0.0F, 1.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, maxX, minY, offset), backMinU, backMaxV),
                                0.0F, 0.0F, 1.0F ) );
                // Top face at y = maxY with a +y normal.
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, maxX, maxY, -offset), edgeMinU, edgeMinV),
                                0.0F, 1.0F, 0.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, minX, maxY, -offset), edgeMaxU, edgeMinV),
                                0.0F, 1.0F, 0.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, minX, maxY, offset), edgeMaxU, edgeMaxV),
                                0.0F, 1.0F, 0.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, maxX, maxY, offset), edgeMinU, edgeMaxV),
                                0.0F, 1.0F, 0.0F ) );
                // Bottom face at y = minY with a -y normal.
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, maxX, minY, offset), edgeMinU, edgeMinV),
                                0.0F, -1.0F, 0.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, minX, minY, offset), edgeMaxU, edgeMinV),
                                0.0F, -1.0F, 0.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, minX, minY, -offset), edgeMaxU, edgeMaxV),
                                0.0F, -1.0F, 0.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, maxX, minY, -offset), edgeMinU, edgeMaxV),
                                0.0F, -1.0F, 0.0F ) );
                // The two end faces, at maxX and then minX, use the single-column side
                // coordinates.
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, maxX, maxY, offset), sideMaxU, sideMinV),
                                -1.0F, 0.0F, 0.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, maxX, minY, offset), sideMaxU, sideMaxV),
                                -1.0F, 0.0F, 0.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, maxX, minY, -offset), sideMinU, sideMaxV),
                                -1.0F, 0.0F, 0.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, maxX, maxY, -offset), sideMinU, sideMinV),
                                -1.0F, 0.0F, 0.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, minX, maxY, -offset), sideMaxU, sideMinV),
                                1.0F, 0.0F, 0.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, minX, minY, -offset), sideMaxU, sideMaxV),
                                1.0F, 0.0F, 0.0F) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, minX, minY, offset), sideMinU, sideMaxV),
                                1.0F, 0.0F, 0.0F ) );
                GlStateHelper2.endVertex(
                        GlStateHelper2.normal(
                                GlStateHelper2.texCoord(
                                        GlStateHelper2.vertex( builder, minX, maxY, offset), sideMinU, sideMinV),
                                1.0F, 0.0F, 0.0F ) );
                RenderBackend.release( buffer );
            }
        }
    }

    /**
     * x and y are the tile centre in sixteenths, divided by 16 to give block offsets. y always
     * moves along world Y. x moves along world X for NORTH (+) and SOUTH (-), and along world Z
     * for WEST (-) and EAST (+); any other facing uses the entity's own column. For example, posX
     * 10.3 facing NORTH with x = -8 gives floor(9.8) = 9.
     */
    private void applyLightmap( SignEntity sign, float x, float y )
    {
        int blockX = MathHelper3.floor( sign.posX );
        int blockY = MathHelper3.floor( sign.posY + ( y / 16F ) );
        int blockZ = MathHelper3.floor( sign.posZ );
        Direction facing = sign.facing;
        if ( facing == Direction.NORTH )
        {
            blockX = MathHelper3.floor( sign.posX + ( x / 16F ) );
        }

        if ( facing == Direction.WEST )
        {
            blockZ = MathHelper3.floor( sign.posZ - ( x / 16F ) );
        }

        if ( facing == Direction.SOUTH )
        {
            blockX = MathHelper3.floor( sign.posX - ( x / 16F ) );
        }

        if ( facing == Direction.EAST )
        {
            blockZ = MathHelper3.floor( sign.posZ + ( x / 16F ) );
        }

        // The level packs two 16-bit values: 15728880 splits into 15728880 % 65536 = 240 and
        // 15728880 / 65536 = 240.
        int brightness = WorldFacade.getLevel( this.renderManager.world, new GridPosition( blockX, blockY, blockZ ), 0 );
        int brightnessLow = brightness % 65536;
        int brightnessHigh = brightness / 65536;
        // These go in as texture unit 1 coordinates, and the colour is reset to white so earlier
        // tint does not carry into the tile.
        GlCalls.setTexCoord( GlCapabilityState.TEXTURE1, brightnessLow, brightnessHigh );
        GlStateManager.color( 1.0F, 1.0F, 1.0F );
    }
}
