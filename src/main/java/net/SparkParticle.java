/*
 * A short-lived spark particle that plays a 16-cell sprite animation, drawn as a camera-facing
 * quad. The constructor picks a random lifetime and a random grey tint. Each tick saves the
 * previous position and advances the age, and the particle expires when the age reaches its
 * lifetime. Rendering turns the age into an animation frame, binds the texture and draws the quad
 * at once with lighting switched off. The static initializer builds the shared texture id and
 * vertex format.
 */
package net;

public class SparkParticle extends Particle
{
	private int age;
	private int lifetime;
	private SourceTexture source;
	private float scale;
	
    protected SparkParticle(final SourceTexture source, final World world, final double x, final double y, final double z, final double scaleParam, final double ySpeed, final double zSpeed) {
        super(world, x, y, z, 0.0, 0.0, 0.0);
        this.source = source;
        // The lifetime starts at 6 and gets a random amount added from RandomUtil with bound 4, so
        // sparks vanish after slightly different numbers of ticks.
        this.lifetime = 6 + RandomUtil.nextInt(this.rand, 4);
        // The same value goes to all three channels, so the tint is always a grey no darker than
        // 0.4.
        final float shade = RandomUtil.nextFloat(this.rand) * 0.6f + 0.4f;
        this.particleBlue = shade;
        this.particleGreen = shade;
        this.particleRed = shade;
        // A scaleParam of 0 gives full scale 1.0 and a scaleParam of 1 gives 0.5; the ySpeed and
        // zSpeed arguments are not stored.
        this.scale = 1.0f - (float)scaleParam * 0.5f;
    }
    
    @Override
    public void render(final VertexBuilder vertexBuffer, final Entity4 entity, final float partialTicks, final float rotationX, final float rotationZ, final float rotationYZ, final float rotationXY, final float rotationXZ) {
        // The age is spread over frames 0 to 15 across the lifetime. For example, with lifetime 8,
        // age 4 and partialTicks 0, the frame is 60 / 8 = 7.5, truncated to 7.
        final int frame = (int)((this.age + partialTicks) * 15.0f / this.lifetime);
        // Frames past 15 would fall outside the 4x4 sprite grid, so nothing is drawn for them.
        if (frame <= 15) {
            TextureManager2.bindTexture(source, SparkParticle.texture);
            // The column is frame % 4 and the row is frame / 4, so frame 7 maps to minU 0.75 and
            // minV 0.25. Each cell spans just under 0.25 so sampling stays inside it.
            final float minU = (frame % 4) / 4.0f;
            final float maxU = minU + 0.24975f;
            final float minV = (frame / 4) / 4.0f;
            final float maxV = minV + 0.24975f;
            final float size = 2.0f * this.scale;
            // The position is interpolated between the last two ticks and offset by the camera's
            // interpolated position.
            final float x = (float)(this.prevPosX + (this.posX - this.prevPosX) * partialTicks - interpPosX);
            final float y = (float)(this.prevPosY + (this.posY - this.prevPosY) * partialTicks - interpPosY);
            final float z = (float)(this.prevPosZ + (this.posZ - this.prevPosZ) * partialTicks - interpPosZ);
            GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);
            GlStateManager.disableLighting();
            Tessellator.disableStandardLighting();
            GlStateHelper2.begin(vertexBuffer, 7, SparkParticle.renderState);
            // Each corner is the centre plus or minus the two camera rotation axes scaled by size,
            // and the corners go round the quad in order.
            GlStateHelper2.endVertex(GlStateHelper2.normal(GlStateHelper2.lightmap(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(vertexBuffer, (double)(x - rotationX * size - rotationXY * size), (double)(y - rotationZ * size), (double)(z - rotationYZ * size - rotationXZ * size)), maxU, maxV), this.particleRed, this.particleGreen, this.particleBlue, 1.0f), 0, 240), 0.0f, 1.0f, 0.0f));
            GlStateHelper2.endVertex(GlStateHelper2.normal(GlStateHelper2.lightmap(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(vertexBuffer, (double)(x - rotationX * size + rotationXY * size), (double)(y + rotationZ * size), (double)(z - rotationYZ * size + rotationXZ * size)), maxU, minV), this.particleRed, this.particleGreen, this.particleBlue, 1.0f), 0, 240), 0.0f, 1.0f, 0.0f));
            GlStateHelper2.endVertex(GlStateHelper2.normal(GlStateHelper2.lightmap(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(vertexBuffer, (double)(x + rotationX * size + rotationXY * size), (double)(y + rotationZ * size), (double)(z + rotationYZ * size + rotationXZ * size)), minU, minV), this.particleRed, this.particleGreen, this.particleBlue, 1.0f), 0, 240), 0.0f, 1.0f, 0.0f));
            GlStateHelper2.endVertex(GlStateHelper2.normal(GlStateHelper2.lightmap(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(vertexBuffer, (double)(x + rotationX * size - rotationXY * size), (double)(y - rotationZ * size), (double)(z + rotationYZ * size - rotationXZ * size)), minU, maxV), this.particleRed, this.particleGreen, this.particleBlue, 1.0f), 0, 240), 0.0f, 1.0f, 0.0f));
            // The quad is drawn here for this particle alone, and lighting is turned back on
            // afterwards.
            RenderBackend.draw(RenderBackend.getInstance());
            GlStateManager.enableLighting();
        }
    }
    
    @Override
    public int getBrightnessForRender(final float partialTicks) {
        // Returns the same fixed value on every call, ignoring partialTicks and the surrounding
        // light.
        return 61680;
    }
    
    @Override
    public void tick() {
        // The previous position is copied every tick so that render can interpolate. This method
        // never moves the particle.
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        ++this.age;
        // The age grows by exactly one per tick from zero, so the equality check is reached
        // exactly once.
        if (this.age == this.lifetime) {
            this.setExpired();
        }
    }
    
    @Override
    public int getFXLayer() {
        return 3;
    }
    
    private static final ResourceId texture;
    private static final RenderState3 renderState;
    
    static {
        // the texture path is stored xor-encoded
        final char[] chars = "".toCharArray();
        int index = 0;
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 2;
                    break;
                case 1:
                    key = 44;
                    break;
                case 2:
                    key = 49;
                    break;
                case 3:
                    key = 108;
                    break;
                case 4:
                    key = 40;
                    break;
                case 5:
                    key = 101;
                    break;
                default:
                    key = 76;
                    break;
            }
            chars[index] = (char)(chars[index] ^ (84 ^ key));
            index++;
        } while (index < chars.length);
        texture = new ResourceId(new String(chars).intern());
        RenderState3 format = new RenderState3();
        // Each append returns the format used from then on, so the result is reassigned every
        // time.
        format = TagListHelper.append(format, RenderConstants2.position);
        format = TagListHelper.append(format, RenderConstants2.color);
        format = TagListHelper.append(format, RenderConstants2.texture);
        format = TagListHelper.append(format, RenderConstants2.lightmap);
        format = TagListHelper.append(format, RenderConstants2.normal);
        format = TagListHelper.append(format, RenderConstants2.padding);
        renderState = format;
    }
}
