/*
 * Particle that starts at rest, hovers almost still for forty updates and then falls under
 * gravity. Its tint and brightness depend on whether the variant is WATER or anything else. It
 * ends when its randomised lifetime runs out, when it sinks below a liquid surface, or, for the
 * water variant only, when it lands, which also spawns a splash. The ticksLeft and maxAge counters
 * are both decremented inside onUpdate, so that method alone drives its timing.
 */
package net;

public class SplashParticle extends Entity8 {
    private final Material variant;

    private int ticksLeft;

    protected SplashParticle(World world, double x, double y, double z, Material variant) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        // Motion is cleared so the particle starts at rest, whatever motion the superclass
        // constructor assigned.
        this.motionX = this.motionY = this.motionZ = 0.0D;

        if (variant == Material.WATER) {
            this.particleRed = 0.0F;
            this.particleGreen = 0.0F;
            this.particleBlue = 1.0F;
        } else {
            this.particleRed = 1.0F;
            this.particleGreen = 0.0F;
            this.particleBlue = 0.0F;
        }

        setParticleTextureIndex(113);

        setSize(0.01F, 0.01F);
        this.gravity = 0.06F;

        this.variant = variant;

        this.ticksLeft = 40;
        // Lifetime is inversely scaled by the random value, so a smaller draw gives a longer life;
        // for example, a draw of 0.5 gives 64 / (0.4 + 0.2) = 106 updates after truncation.
        this.maxAge = (int) (64.0D / (MathUtil2.random() * 0.8D + 0.2D));

        this.motionX = this.motionY = this.motionZ = 0.0D;
    }

    @Override
    public int getBrightnessForRender(float partialTicks) {
        // Only the water variant uses the normal light level; every other variant renders at the
        // fixed value 257, so it is unaffected by surrounding darkness.
        return this.variant == Material.WATER ? super.getBrightnessForRender(partialTicks) : 257;
    }

    @Override
    public float getBrightness(float partialTicks) {
        return this.variant == Material.WATER ? super.getBrightness(partialTicks) : 1.0F;
    }

    @Override
    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        if (this.variant == Material.WATER) {
            this.particleRed = 0.2F;
            this.particleGreen = 0.3F;
            this.particleBlue = 1.0F;
        } else {
            this.particleRed = 1.0F;
            // For the non-water variant, the green and blue channels fade as ticksLeft falls. At
            // ticksLeft 40 green is 16/16 = 1.0 and blue is 4/8 = 0.5. At ticksLeft 0 they are
            // 16/56 ≈ 0.29 and 4/48 ≈ 0.08. The counter keeps going negative after that, so the
            // fade continues.
            this.particleGreen = 16.0F / (40 - this.ticksLeft + 16);
            this.particleBlue = 4.0F / (40 - this.ticksLeft + 8);
        }

        this.motionY -= this.gravity;

        // The post-decrement makes the first 40 updates, from 40 down to 1, take this branch. Each
        // of those updates multiplies motion by 0.02, so the particle barely drifts despite
        // gravity. Afterwards it is no longer damped and falls freely.
        if (this.ticksLeft-- > 0) {
            this.motionX *= 0.02D;
            this.motionY *= 0.02D;
            this.motionZ *= 0.02D;
            setParticleTextureIndex(113);
        } else {
            setParticleTextureIndex(112);
        }

        move(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.9800000190734863D;
        this.motionY *= 0.9800000190734863D;
        this.motionZ *= 0.9800000190734863D;

        // The lifetime counter is post-decremented, so expiry is flagged on the update where it is
        // already zero or below.
        if (this.maxAge-- <= 0) {
            setExpired();
        }

        // Landing ends the water variant and spawns a splash at its position. Other variants only
        // switch texture and keep sliding, slowed horizontally to 70 percent per update.
        if (this.onGround) {
            if (this.variant == Material.WATER) {
                setExpired();
                WorldAccess.spawnRegion(this.world, ParticleType.WATER_SPLASH, this.posX, this.posY, this.posZ, 0.0D, 0.0D, 0.0D, new int[0]);
            } else {
                setParticleTextureIndex(114);
            }

            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }

        BlockPos blockPos = new BlockPos(this);
        BlockState IBlockState = WorldAccess.getChunkData(this.world, blockPos);

        Material material = BlockFactory.getMaterial(BlockStates.getBlock(IBlockState));

        // Remove the particle once it is below the surface of a liquid
        if (BlockUtil.isWater(material) || BlockUtil.isLava(material)) {
            double liquidHeight = 0.0D;

            if (BlockStates.getBlock(IBlockState) instanceof LiquidBlock) {
                liquidHeight = LiquidHelper.getHeightPercent(IntCodec.unboxInt((Integer) BlockStates.getValue(IBlockState, LiquidBlock.LEVEL)));
            }

            // The surface sits liquidHeight below the top of the particle's block. For example, at
            // posY 64.3 with liquidHeight 0.1 the surface is 64.9, so the particle is inside the
            // liquid and expires.
            double height = MathHelper2.floor(this.posY) + 1 - liquidHeight;

            if (this.posY < height) {
                setExpired();
            }
        }
    }
}
